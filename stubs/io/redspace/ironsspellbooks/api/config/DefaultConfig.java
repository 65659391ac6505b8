// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.config;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import net.minecraft.resources.ResourceLocation;
public class DefaultConfig {
  public SpellRarity minRarity = SpellRarity.COMMON;
  public ResourceLocation schoolResource;
  public int maxLevel = 1;
  public DefaultConfig setMinRarity(SpellRarity r) { minRarity = r; return this; }
  public DefaultConfig setSchoolResource(ResourceLocation s) { schoolResource = s; return this; }
  public DefaultConfig setMaxLevel(int m) { maxLevel = m; return this; }
  /**
   * Ignored here; Iron's Spells keeps it as the default cooldown.
   */
  public DefaultConfig setCooldownSeconds(double c) { return this; }
  public DefaultConfig build() { return this; }
}
