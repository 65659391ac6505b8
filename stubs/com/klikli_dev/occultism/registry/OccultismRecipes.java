// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.registry;
import com.klikli_dev.occultism.crafting.recipe.SpiritFireRecipe;
import java.util.function.Supplier;
import net.minecraft.world.item.crafting.RecipeType;
public class OccultismRecipes {
  /**
   * Never registered here, unlike Occultism's spirit fire type.
   */
  private static final RecipeType<SpiritFireRecipe> SPIRIT_FIRE = new RecipeType<>() {};
  public static final Supplier<RecipeType<SpiritFireRecipe>> SPIRIT_FIRE_TYPE = () -> SPIRIT_FIRE;
}
