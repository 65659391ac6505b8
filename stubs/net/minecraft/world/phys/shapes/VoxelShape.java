// Stand-in for Minecraft: not the real class.
package net.minecraft.world.phys.shapes;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.*;
public class VoxelShape {
  private final AABB box;
  public VoxelShape(AABB box) { this.box = box; } // block-relative, 0 to 1; null: empty
  public boolean isEmpty() { return box == null; }
  public double max(Direction.Axis axis) { return box == null ? Double.NEGATIVE_INFINITY : new double[]{box.maxX, box.maxY, box.maxZ}[axis.ordinal()]; }
}
