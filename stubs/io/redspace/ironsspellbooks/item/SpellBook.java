// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.item;
import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;
import java.util.List;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
public class SpellBook extends Item implements ICurioItem {
  private final int maxSpellSlots;
  private List<AttributeContainer> attributes = List.of();
  public SpellBook(int maxSpellSlots, Properties properties) { super(properties); this.maxSpellSlots = maxSpellSlots; }
  public SpellBook withSpellbookAttributes(AttributeContainer... attributes) { this.attributes = List.of(attributes); return this; }
  public int getMaxSpellSlots() { return maxSpellSlots; }
  public List<AttributeContainer> getSpellbookAttributes() { return attributes; }
}
