// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.spells;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
public interface ISpellContainer {
  DataComponentType<ISpellContainer> COMPONENT = new DataComponentType<>();
  SpellData getSpellAtIndex(int index);
  static ISpellContainer createScrollContainer(AbstractSpell spell, int level, ItemStack stack) {
    // Any index gives this spell, unlike Iron's one-slot scroll.
    ISpellContainer c = i -> new SpellData(spell, level);
    stack.set(COMPONENT, c);
    return c;
  }
  static ISpellContainer get(ItemStack stack) { return stack.get(COMPONENT); }
}
