// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.item;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class ItemEntity extends Entity {
  private ItemStack item;
  public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
    super(EntityType.ITEM, level);
    setPos(x, y, z);
    this.item = item;
  }
  public ItemStack getItem() { return item; }
  public void setItem(ItemStack item) { this.item = item; }
  @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
  /**
   * Writes nothing, while Minecraft stores the item stack, age and pickup delay here.
   */
  @Override public void addAdditionalSaveData(CompoundTag tag) {}
  @Override public void readAdditionalSaveData(CompoundTag tag) {}
}
