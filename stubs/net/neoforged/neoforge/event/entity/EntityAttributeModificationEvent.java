// Stand-in for NeoForge: not the real class.
package net.neoforged.neoforge.event.entity;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.bus.api.Event;
public class EntityAttributeModificationEvent extends Event {
  public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute, double value) {
    DefaultAttributes.put(type, new AttributeSupplier.Builder(DefaultAttributes.getSupplier(type)).add(attribute, value).build());
  }
  public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) { add(type, attribute, attribute.value().getDefaultValue()); }
  public List<EntityType<? extends LivingEntity>> getTypes() { return DefaultAttributes.types(); }
}
