// Stand-in for NeoForge: not the real class.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
public abstract class PlayerInteractEvent extends Event {
  private final Player player;
  private final InteractionHand hand;
  protected PlayerInteractEvent(Player player, InteractionHand hand) {
    this.player = player;
    this.hand = hand;
  }
  public Player getEntity() { return player; }
  public ItemStack getItemStack() { return player.getItemInHand(hand); }
  public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
    private final Entity target;
    private InteractionResult cancellationResult = InteractionResult.PASS;
    public EntityInteract(Player player, InteractionHand hand, Entity target) {
      super(player, hand);
      this.target = target;
    }
    public Entity getTarget() { return target; }
    public InteractionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
  }
}
