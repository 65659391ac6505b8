// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.registry;
import io.redspace.ironsspellbooks.api.spells.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.RegistryBuilder;
public class SpellRegistry {
  public static final ResourceKey<Registry<AbstractSpell>> SPELL_REGISTRY_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "spells"));
  private static final Object SCHOOLS_FIRST = SchoolRegistry.REGISTRY; // the loader fires custom registries in creation order
  public static final Registry<AbstractSpell> REGISTRY = new RegistryBuilder<>(SPELL_REGISTRY_KEY).create();
  /**
   * An unknown id gives null in this stub, unlike Iron's Spells, which returns its none-spell
   * placeholder.
   */
  public static AbstractSpell getSpell(ResourceLocation id) { return REGISTRY.get(id); }
  public static List<AbstractSpell> getSpellsForSchool(SchoolType school) {
    List<AbstractSpell> spells = new ArrayList<>();
    for (AbstractSpell s : REGISTRY) if (s.getSchoolType() == school) spells.add(s);
    return spells;
  }
}
