// Stand-in for Minecraft: not the real class.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult extends HitResult {
  private final Direction direction;
  private final BlockPos pos;
  private boolean miss;
  public BlockHitResult(Vec3 l, Direction d, BlockPos pos, boolean inside) { super(l); direction = d; this.pos = pos; }
  public static BlockHitResult miss(Vec3 l, Direction d, BlockPos pos) { BlockHitResult r = new BlockHitResult(l, d, pos, false); r.miss = true; return r; }
  public BlockPos getBlockPos() { return pos; }
  public Direction getDirection() { return direction; }
  public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
