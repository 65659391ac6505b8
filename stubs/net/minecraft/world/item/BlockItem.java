// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public class BlockItem extends Item {
  private final Block block;
  public BlockItem(Block b, Properties p) { super(p); block = b; }
  public String getDescriptionId() { return block.getDescriptionId(); }
  public InteractionResult useOn(UseOnContext c) {
    BlockPlaceContext ctx = new BlockPlaceContext(c);
    BlockPos pos = ctx.getClickedPos();
    Level level = ctx.getLevel();
    BlockState s = block.getStateForPlacement(ctx);
    // Only air is accepted; Minecraft takes any replaceable block and checks entity collisions.
    if (s == null || !level.getBlockState(pos).isAir()) return InteractionResult.FAIL;
    level.setBlock(pos, s, 11);
    ctx.getItemInHand().consume(1, ctx.getPlayer());
    return InteractionResult.sidedSuccess(level.isClientSide);
  }
}
