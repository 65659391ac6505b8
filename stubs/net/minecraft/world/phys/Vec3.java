// Stand-in for Minecraft: not the real class.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class Vec3 {
  public static final Vec3 ZERO = new Vec3(0, 0, 0);
  public final double x, y, z;
  public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  // degrees; yaw 0 looks south (+z), 90 west (-x); pitch 90 looks down
  public static Vec3 directionFromRotation(float xRot, float yRot) {
    double p = Math.toRadians(xRot), w = Math.toRadians(yRot);
    // Uses exact trigonometry, while Minecraft's Mth uses a lookup table, so results differ
    // slightly.
    return new Vec3(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
  }
  public static Vec3 atCenterOf(BlockPos p) { return new Vec3(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5); }
  public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
  public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
  public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
  public Vec3 multiply(double fx, double fy, double fz) { return new Vec3(x * fx, y * fy, z * fz); }
  public Vec3 scale(double f) { return multiply(f, f, f); }
  public double dot(Vec3 v) { return x * v.x + y * v.y + z * v.z; }
  public double length() { return Math.sqrt(dot(this)); }
  public Vec3 normalize() { double l = length(); return l < 1e-4 ? ZERO : scale(1 / l); }
  public double distanceToSqr(Vec3 v) { Vec3 d = subtract(v); return d.dot(d); }
  public double distanceTo(Vec3 v) { return Math.sqrt(distanceToSqr(v)); }
  public Vec3 lerp(Vec3 to, double t) { return add(to.subtract(this).scale(t)); }
}
