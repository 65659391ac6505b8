// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.Holder;
public class Attributes {
  public static final Holder<Attribute>
      ARMOR = r("armor", 0, 0, 30),
      ARMOR_TOUGHNESS = r("armor_toughness", 0, 0, 20),
      ATTACK_DAMAGE = r("attack_damage", 2, 0, 2048),
      ATTACK_KNOCKBACK = r("attack_knockback", 0, 0, 5),
      ATTACK_SPEED = r("attack_speed", 4, 0, 1024),
      FLYING_SPEED = r("flying_speed", 0.4, 0, 1024),
      FOLLOW_RANGE = r("follow_range", 32, 0, 2048),
      JUMP_STRENGTH = r("jump_strength", 0.42, 0, 32),
      KNOCKBACK_RESISTANCE = r("knockback_resistance", 0, 0, 1),
      MAX_HEALTH = r("max_health", 20, 1, 1024),
      MOVEMENT_SPEED = r("movement_speed", 0.7, 0, 1024),
      STEP_HEIGHT = r("step_height", 0.6, 0, 10);
  private static Holder<Attribute> r(String name, double defaultValue, double min, double max) {
    // Returns a direct holder outside any registry, whereas Minecraft registers each attribute and
    // hands out registry references.
    return Holder.direct(new RangedAttribute("attribute.name.generic." + name, defaultValue, min, max));
  }
}
