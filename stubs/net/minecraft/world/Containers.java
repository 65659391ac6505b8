// Stand-in for Minecraft: not the real class.
package net.minecraft.world;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Containers {
  public static void dropItemStack(Level level, double x, double y, double z, ItemStack s) {
    // One whole-stack entity; Minecraft splits randomly.
    level.addFreshEntity(new ItemEntity(level, x, y, z, s.copy()));
    s.setCount(0);
  }
}
