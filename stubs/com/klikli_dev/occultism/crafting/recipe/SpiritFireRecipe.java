// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.crafting.recipe;
import com.klikli_dev.occultism.registry.OccultismRecipes;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
public class SpiritFireRecipe implements Recipe<SingleRecipeInput> {
  private final Ingredient input;
  private final ItemStack result;
  public SpiritFireRecipe(Ingredient input, ItemStack result) { this.input = input; this.result = result; }
  @Override
  public boolean matches(SingleRecipeInput in, Level level) { return input.test(in.item()); }
  public ItemStack assemble(SingleRecipeInput in, HolderLookup.Provider registries) { return result.copy(); }
  @Override
  public RecipeType<?> getType() { return OccultismRecipes.SPIRIT_FIRE_TYPE.get(); }
}
