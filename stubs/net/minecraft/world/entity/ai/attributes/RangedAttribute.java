// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.attributes;
public class RangedAttribute extends Attribute {
  private final double min, max;
  public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
    super(descriptionId, defaultValue);
    // Bounds go unchecked; Minecraft throws when min exceeds max or the default lies outside them.
    this.min = min;
    this.max = max;
  }
  @Override
  public double sanitizeValue(double value) { return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value)); }
}
