// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.material;
public class MapColor {
  public static final MapColor COLOR_PURPLE = new MapColor();
}
