// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public record ItemAttributeModifiers(List<Entry> modifiers) {
  public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());
  public static Builder builder() { return new Builder(); }
  public record Entry(AttributeModifier modifier) {}
  public static class Builder {
    private final List<Entry> l = new ArrayList<>();
    /**
     * Keeps only the modifier; Minecraft's entries also store attribute and slot.
     */
    public Builder add(Holder<Attribute> a, AttributeModifier m, EquipmentSlotGroup s) { l.add(new Entry(m)); return this; }
    public ItemAttributeModifiers build() { return new ItemAttributeModifiers(l); }
  }
}
