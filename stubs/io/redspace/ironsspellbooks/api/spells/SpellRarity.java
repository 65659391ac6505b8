// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.spells;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
public enum SpellRarity {
  COMMON, UNCOMMON, RARE, EPIC, LEGENDARY;
  public int getValue() { return ordinal(); }
  public MutableComponent getDisplayName() { return Component.translatable("rarity.irons_spellbooks." + name().toLowerCase()); }
}
