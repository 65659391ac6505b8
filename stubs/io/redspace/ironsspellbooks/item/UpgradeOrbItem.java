// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.item;
import net.minecraft.world.item.Item;
public class UpgradeOrbItem extends Item {
  public UpgradeOrbItem(Properties properties) { super(properties); }
}
