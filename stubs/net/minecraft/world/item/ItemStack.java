// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
  private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean isEmpty() { return item == Items.AIR || count <= 0; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void setCount(int n) { count = n; }
  public void grow(int n) { count += n; }
  public void shrink(int n) { count -= n; }
  public void consume(int n, LivingEntity e) { if (!(e instanceof Player p && p.getAbilities().instabuild)) shrink(n); }
  /**
   * Taken from the item's properties, while Minecraft reads the stack's own max-stack-size
   * component, so per-stack overrides do not apply here.
   */
  public int getMaxStackSize() { return getItem().properties.maxStackSize; }
  public boolean is(Item i) { return getItem() == i; }
  /**
   * Returns only what was set on this stack; Minecraft also falls back to the item's default
   * components.
   */
  public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
  public <T> T set(DataComponentType<T> type, T value) { return (T) components.put(type, value); }
  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
  public ItemStack copy() { return copyWithCount(count); }
  public ItemStack copyWithCount(int n) { ItemStack s = new ItemStack(item, n); s.components.putAll(components); return s; }
  // by registry id and count; components stay behind
  public Tag save(HolderLookup.Provider r) {
    CompoundTag t = new CompoundTag();
    t.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
    t.putInt("count", getCount());
    return t;
  }
  public static ItemStack parseOptional(HolderLookup.Provider r, CompoundTag t) {
    Item i = BuiltInRegistries.ITEM.get(ResourceLocation.parse(t.getString("id")));
    return i == null ? EMPTY : new ItemStack(i, t.getInt("count"));
  }
}
