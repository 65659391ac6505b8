// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.crafting;
import net.minecraft.world.level.*;
public interface Recipe<T extends RecipeInput> {
  boolean matches(T input, Level level);
  RecipeType<?> getType();
}
