// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.damage;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
/**
 * Drops the spell argument, unlike Iron's Spells, where the damage source keeps the spell that
 * caused it.
 */
public class SpellDamageSource extends DamageSource {
  public SpellDamageSource(ResourceKey<DamageType> type, Entity direct, Entity causing, AbstractSpell spell) { super(type, direct, causing); }
}
