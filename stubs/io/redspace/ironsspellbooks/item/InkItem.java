// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.item;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import net.minecraft.world.item.Item;
public class InkItem extends Item {
  private final SpellRarity rarity;
  public InkItem(SpellRarity rarity) { super(new Properties()); this.rarity = rarity; }
  public SpellRarity getRarity() { return rarity; }
}
