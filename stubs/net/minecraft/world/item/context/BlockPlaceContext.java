// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
public class BlockPlaceContext extends UseOnContext {
  public BlockPlaceContext(UseOnContext c) { super(c.player, c.hand, c.hit); }
  public BlockPos getClickedPos() { return super.getClickedPos().relative(getClickedFace()); }
}
