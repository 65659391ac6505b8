// Stand-in for Minecraft: not the real class.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult extends HitResult {
  private final Direction direction;
  private final BlockPos pos;
  /**
   * The inside flag is dropped.
   */
  public BlockHitResult(Vec3 l, Direction d, BlockPos pos, boolean inside) { super(l); direction = d; this.pos = pos; }
  public static BlockHitResult miss(Vec3 l, Direction d, BlockPos pos) { return new BlockHitResult(l, d, pos, false); }
  public BlockPos getBlockPos() { return pos; }
  public Direction getDirection() { return direction; }
}
