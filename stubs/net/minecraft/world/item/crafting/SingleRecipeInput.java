// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.*;
public record SingleRecipeInput(ItemStack item) implements RecipeInput {
  public ItemStack getItem(int index) { return item; }
  public int size() { return 1; }
}
