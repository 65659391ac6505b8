// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.player;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class Player extends LivingEntity {
  private final Inventory inventory = new Inventory();
  private final Abilities abilities = new Abilities();
  protected Player(Level level) { super(EntityType.PLAYER, level); }
  public static AttributeSupplier.Builder createAttributes() {
    // Leaves out attributes Minecraft's player also gets, such as luck and the block and entity
    // interaction ranges.
    return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED);
  }
  public Inventory getInventory() { return inventory; }
  public Abilities getAbilities() { return abilities; }
  /**
   * Prints to standard output; Minecraft's Player does nothing here.
   */
  public void displayClientMessage(Component message, boolean actionBar) { System.out.println(message.getString()); }
  @Nullable
  public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
    if (stack.isEmpty()) return null;
    ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
    level().addFreshEntity(item);
    return item;
  }
  // the main hand is the selected inventory slot
  @Override
  public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : super.getItemBySlot(slot); }
  @Override
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
    if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.selected, stack);
    else super.setItemSlot(slot, stack);
  }
}
