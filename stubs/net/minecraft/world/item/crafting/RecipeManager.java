// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.crafting;
import java.util.*;
import net.minecraft.world.level.*;
public class RecipeManager {
  private final List<RecipeHolder<?>> recipes = new ArrayList<>();
  public void add(RecipeHolder<?> r) { recipes.add(r); } // host: vanilla loads recipes from data
  public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
    return recipes.stream().filter(r -> r.value().getType() == type).map(r -> (RecipeHolder<T>) r).toList();
  }
  public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
    return getAllRecipesFor(type).stream().filter(r -> r.value().matches(input, level)).findFirst();
  }
}
