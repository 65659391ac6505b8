// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.item.weapons;
import io.redspace.ironsspellbooks.item.weapons.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
public class ExtendedSwordItem {
  public static ItemAttributeModifiers createAttributes(StaffTier tier) {
    ItemAttributeModifiers.Builder b = ItemAttributeModifiers.builder();
    b.add(Attributes.ATTACK_DAMAGE, mod("staff_damage", tier.damage(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
    b.add(Attributes.ATTACK_SPEED, mod("staff_speed", tier.speed(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
    int i = 0;
    for (AttributeContainer c : tier.attributes()) b.add(c.attribute(), mod("staff_" + i++, c.value(), c.operation()), EquipmentSlotGroup.MAINHAND);
    return b.build();
  }
  private static AttributeModifier mod(String id, double v, AttributeModifier.Operation op) { return new AttributeModifier(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", id), v, op); }
}
