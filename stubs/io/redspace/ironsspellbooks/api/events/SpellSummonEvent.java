// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.events;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.Event;
public class SpellSummonEvent<T extends Entity> extends Event {
  private T creature;
  /**
   * Drops the caster, spell id and level, unlike Iron's.
   */
  public SpellSummonEvent(LivingEntity caster, T creature, ResourceLocation spellId, int spellLevel) { this.creature = creature; }
  public T getCreature() { return creature; }
}
