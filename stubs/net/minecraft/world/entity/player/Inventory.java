// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.player;
import java.util.Arrays;
import net.minecraft.world.item.ItemStack;
public class Inventory {
  private final ItemStack[] items = new ItemStack[36];
  public int selected;
  public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
  public ItemStack getSelected() { return items[selected]; }
  public ItemStack getItem(int slot) { return items[slot]; }
  public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
  public int findSlotMatchingItem(ItemStack stack) {
    for (int i = 0; i < items.length; i++)
      if (!items[i].isEmpty() && ItemStack.isSameItemSameComponents(stack, items[i])) return i;
    return -1;
  }
  // tops up matching stacks first, then fills empty slots; true when all of it went in
  public boolean add(ItemStack stack) {
    if (stack.isEmpty()) return false;
    for (int i = 0; i < items.length && !stack.isEmpty(); i++)
      if (!items[i].isEmpty() && ItemStack.isSameItemSameComponents(items[i], stack)) {
        int n = Math.min(stack.getCount(), items[i].getMaxStackSize() - items[i].getCount());
        items[i].grow(n);
        stack.shrink(n);
      }
    for (int i = 0; i < items.length && !stack.isEmpty(); i++)
      if (items[i].isEmpty()) {
        // The whole rest goes into one slot even past its stack limit, and Minecraft also tries
        // the selected slot first.
        items[i] = stack.copy();
        stack.setCount(0);
      }
    return stack.isEmpty();
  }
}
