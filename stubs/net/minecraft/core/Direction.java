// Stand-in for Minecraft: not the real class.
package net.minecraft.core;
import net.minecraft.util.*;
public enum Direction {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
  public enum Axis { X, Y, Z }
  final int x, y, z;
  Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
  public Direction getOpposite() { return values()[ordinal() ^ 1]; }
  public static Direction fromYRot(double yRot) { return new Direction[]{SOUTH, WEST, NORTH, EAST}[Mth.floor(yRot / 90 + 0.5) & 3]; }
}
