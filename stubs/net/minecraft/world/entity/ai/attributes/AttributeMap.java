// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
public class AttributeMap {
  private final Map<Attribute, AttributeInstance> instances = new HashMap<>();
  public AttributeMap(AttributeSupplier supplier) {
    supplier.values.forEach((attribute, value) -> instances.put(attribute.value(), new AttributeInstance(attribute, value)));
  }
  @Nullable public AttributeInstance getInstance(Holder<Attribute> attribute) { return instances.get(attribute.value()); }
}
