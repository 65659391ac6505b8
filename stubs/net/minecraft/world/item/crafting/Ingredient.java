// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.crafting;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Ingredient implements Predicate<ItemStack> {
  private final List<Item> items;
  private Ingredient(List<Item> l) { items = l; }
  public static Ingredient of(ItemLike... l) { return new Ingredient(Arrays.stream(l).map(ItemLike::asItem).toList()); }
  /**
   * A null stack throws here; Minecraft returns false.
   */
  public boolean test(ItemStack s) { return items.contains(s.getItem()); }
}
