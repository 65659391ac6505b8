// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
public class AttributeInstance {
  private final Holder<Attribute> attribute;
  private double baseValue;
  private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
  AttributeInstance(Holder<Attribute> attribute, double baseValue) {
    this.attribute = attribute;
    this.baseValue = baseValue;
  }
  public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
  @Nullable public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }
  public void addPermanentModifier(AttributeModifier modifier) {
    if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
  }
  /**
   * Replaces a modifier with the same id, whereas Minecraft's addTransientModifier throws on a
   * duplicate id as the permanent one does.
   */
  public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
  public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }
  // base + adds, then + that sum times each ADD_MULTIPLIED_BASE, then times (1 + x) for each ADD_MULTIPLIED_TOTAL
  public double getValue() {
    double base = baseValue + sum(Operation.ADD_VALUE);
    double value = base + base * sum(Operation.ADD_MULTIPLIED_BASE);
    for (AttributeModifier m : modifiers.values())
      if (m.operation() == Operation.ADD_MULTIPLIED_TOTAL) value *= 1 + m.amount();
    return attribute.value().sanitizeValue(value);
  }
  private double sum(Operation operation) {
    return modifiers.values().stream().filter(m -> m.operation() == operation).mapToDouble(AttributeModifier::amount).sum();
  }
}
