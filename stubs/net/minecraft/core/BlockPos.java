// Stand-in for Minecraft: not the real class.
package net.minecraft.core;
import net.minecraft.util.*;
public record BlockPos(int getX, int getY, int getZ) {
  public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
  public BlockPos relative(Direction d) { return new BlockPos(getX + d.x, getY + d.y, getZ + d.z); }
  public BlockPos above(int n) { return new BlockPos(getX, getY + n, getZ); }
  public BlockPos above() { return above(1); }
  public BlockPos below() { return above(-1); }
}
