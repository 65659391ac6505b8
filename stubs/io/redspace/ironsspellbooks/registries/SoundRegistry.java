// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.registries;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
public class SoundRegistry {
  /**
   * Made as a direct holder that no registry ever sees, unlike Iron's Spells, which registers its
   * sounds.
   */
  public static final Holder<SoundEvent> EVOCATION_CAST = Holder.direct(SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "cast.generic.evocation")));
}
