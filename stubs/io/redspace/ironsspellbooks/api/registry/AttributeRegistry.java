// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.registry;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
public class AttributeRegistry {
  public static final Holder<Attribute> MAX_MANA = attr("max_mana", 100), SUMMON_DAMAGE = attr("summon_damage", 1);
  /**
   * Unregistered direct holders, unlike Iron's Spells' registered attributes.
   */
  private static Holder<Attribute> attr(String n, double d) { return Holder.direct(new RangedAttribute("attribute.irons_spellbooks." + n, d, 0, 1e6)); }
}
