// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
  public final Properties properties;
  public Item(Properties p) { properties = p; }
  public Item asItem() { return this; }
  public String getDescriptionId() { return BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item"); }
  public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip, TooltipFlag flag) {}
  public InteractionResult useOn(UseOnContext ctx) { return InteractionResult.PASS; }
  public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
  public static class Properties {
    public int maxStackSize = 64;
    public ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;
    /**
     * Rarity here and fire resistance below are ignored, unlike Minecraft.
     */
    public Properties rarity(Rarity r) { return this; }
    public Properties stacksTo(int n) { maxStackSize = n; return this; }
    /**
     * Only caps the stack at one; Minecraft also records the maximum damage.
     */
    public Properties durability(int d) { return stacksTo(1); }
    public Properties fireResistant() { return this; }
    public Properties attributes(ItemAttributeModifiers a) { attributes = a; return this; }
  }
}
