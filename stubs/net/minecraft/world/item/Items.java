// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Items {
  /**
   * Only air and paper exist here.
   */
  public static final Item AIR = item("air"), PAPER = item("paper");
  private static Item item(String id) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), new Item(new Item.Properties())); }
}
