// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.Holder;
public class AttributeSupplier {
  /**
   * Holds plain numbers, where Minecraft's supplier holds attribute instances.
   */
  final Map<Holder<Attribute>, Double> values;
  private AttributeSupplier(Map<Holder<Attribute>, Double> values) { this.values = values; }
  public static Builder builder() { return new Builder(); }
  public static class Builder {
    private final Map<Holder<Attribute>, Double> values = new LinkedHashMap<>();
    public Builder() {}
    public Builder(AttributeSupplier supplier) { values.putAll(supplier.values); }
    public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().getDefaultValue()); }
    public Builder add(Holder<Attribute> attribute, double value) { values.put(attribute, value); return this; }
    public AttributeSupplier build() { return new AttributeSupplier(new LinkedHashMap<>(values)); }
  }
}
