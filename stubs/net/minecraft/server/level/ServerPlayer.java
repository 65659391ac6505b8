// Stand-in for Minecraft: not the real class.
package net.minecraft.server.level;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
public class ServerPlayer extends Player {
  public ServerPlayer(ServerLevel level) { super(level); }
  // host action: right-click the block at pos on face with the main hand
  public InteractionResult useItemOnBlock(BlockPos pos, Direction face) {
    ItemStack stack = getMainHandItem();
    BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
    BlockState state = level().getBlockState(pos);
    // No sneak bypass or right-click-block event here, unlike Minecraft.
    ItemInteractionResult itemResult = state.useItemOn(stack, level(), this, InteractionHand.MAIN_HAND, hit);
    if (itemResult.consumesAction()) return itemResult.result();
    if (itemResult == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
      InteractionResult result = state.useWithoutItem(level(), this, hit);
      if (result.consumesAction()) return result;
    }
    return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(this, InteractionHand.MAIN_HAND, hit));
  }
  // host action: right-click an entity with the main hand
  public InteractionResult interactOn(Entity target) {
    PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, InteractionHand.MAIN_HAND, target));
    // A passing target.interact gets no held-item interactLivingEntity fallback, unlike
    // Minecraft's interactOn.
    return event.isCanceled() ? event.getCancellationResult() : target.interact(this, InteractionHand.MAIN_HAND);
  }
}
