// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.*;
public class SwordItem extends Item {
  public SwordItem(Tier tier, Properties p) { super(p.durability(tier.getUses())); }
  public static ItemAttributeModifiers createAttributes(Tier tier, int damage, float speed) {
    return ItemAttributeModifiers.builder().add(Attributes.ATTACK_DAMAGE, mod("base_attack_damage", damage + tier.getAttackDamageBonus()), EquipmentSlotGroup.MAINHAND)
        .add(Attributes.ATTACK_SPEED, mod("base_attack_speed", speed), EquipmentSlotGroup.MAINHAND).build();
  }
  private static AttributeModifier mod(String id, double v) { return new AttributeModifier(ResourceLocation.withDefaultNamespace(id), v, AttributeModifier.Operation.ADD_VALUE); }
}
