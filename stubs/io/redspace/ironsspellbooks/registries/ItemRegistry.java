// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.registries;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.item.InkItem;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public class ItemRegistry {
  public static final Supplier<Item> SCROLL = register("scroll", new Item(new Item.Properties())),
      INK_COMMON = ink(SpellRarity.COMMON), INK_UNCOMMON = ink(SpellRarity.UNCOMMON), INK_RARE = ink(SpellRarity.RARE),
      INK_EPIC = ink(SpellRarity.EPIC);
  private static Supplier<Item> ink(SpellRarity r) { return register(r.name().toLowerCase() + "_ink", new InkItem(r)); }
  /**
   * Registers the item straight away when the class loads and hands back a plain supplier, unlike
   * Iron's Spells, which registers its items through a deferred register.
   */
  private static Supplier<Item> register(String name, Item item) {
    Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("irons_spellbooks", name), item);
    return () -> item;
  }
}
