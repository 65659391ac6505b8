// Stand-in for Minecraft: not the real class.
package net.minecraft.util;
public class Mth {
  public static final float TWO_PI = (float) (Math.PI * 2);
  public static int floor(double v) { return (int) Math.floor(v); }
  public static float sqrt(float v) { return (float) Math.sqrt(v); }
  /**
   * Exact sin and cos; Minecraft's Mth uses a lookup table, differing slightly.
   */
  public static float sin(float v) { return (float) Math.sin(v); }
  public static float cos(float v) { return (float) Math.cos(v); }
  public static float clamp(float v, float min, float max) { return Math.min(Math.max(v, min), max); }
  public static double clamp(double v, double min, double max) { return Math.min(Math.max(v, min), max); }
  public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
