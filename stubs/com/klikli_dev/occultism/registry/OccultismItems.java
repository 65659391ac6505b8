// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.registry;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public class OccultismItems {
  public static final Supplier<Item> OTHERWORLD_GOGGLES = register("otherworld_goggles"),
      BOOK_OF_BINDING_BOUND_FOLIOT = register("book_of_binding_bound_foliot"), BOOK_OF_BINDING_BOUND_DJINNI = register("book_of_binding_bound_djinni"),
      BOOK_OF_BINDING_BOUND_AFRIT = register("book_of_binding_bound_afrit"), BOOK_OF_BINDING_BOUND_MARID = register("book_of_binding_bound_marid");
  private static Supplier<Item> register(String name) {
    // Plain default Items, unlike Occultism, where the goggles are a wearable helmet.
    Item item = new Item(new Item.Properties());
    Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("occultism", name), item);
    return () -> item;
  }
}
