// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class UseOnContext {
  final Player player;
  final InteractionHand hand;
  final BlockHitResult hit;
  public UseOnContext(Player p, InteractionHand h, BlockHitResult r) { player = p; hand = h; hit = r; }
  /**
   * Takes the level from the player, so a null player fails here; Minecraft's context holds its
   * own level.
   */
  public Level getLevel() { return player.level(); }
  public Player getPlayer() { return player; }
  public ItemStack getItemInHand() { return player.getItemInHand(hand); }
  public BlockPos getClickedPos() { return hit.getBlockPos(); }
  public Direction getClickedFace() { return hit.getDirection(); }
  public Direction getHorizontalDirection() { return Direction.fromYRot(player.getYRot()); }
}
