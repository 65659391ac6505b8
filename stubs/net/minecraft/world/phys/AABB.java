// Stand-in for Minecraft: not the real class.
package net.minecraft.world.phys;
import java.util.*;
public class AABB {
  public final double minX, minY, minZ, maxX, maxY, maxZ;
  public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
    minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
    maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
  }
  public AABB(Vec3 a, Vec3 b) { this(a.x, a.y, a.z, b.x, b.y, b.z); }
  public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
  public AABB inflate(double d) { return inflate(d, d, d); }
  public AABB expandTowards(double x, double y, double z) { return new AABB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0)); }
  public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
  // where the segment from -> to first enters the box
  public Optional<Vec3> clip(Vec3 from, Vec3 to) {
    double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ}, p = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z};
    double t0 = 0, t1 = 1;
    for (int i = 0; i < 3; i++) {
      if (d[i] == 0) { if (p[i] < lo[i] || p[i] > hi[i]) return Optional.empty(); continue; }
      double a = (lo[i] - p[i]) / d[i], b = (hi[i] - p[i]) / d[i];
      t0 = Math.max(t0, Math.min(a, b));
      t1 = Math.min(t1, Math.max(a, b));
    }
    return t0 > t1 ? Optional.empty() : Optional.of(from.lerp(to, t0));
  }
}
