// Stand-in for Curios: not the real class.
package top.theillusivec4.curios.api.type.capability;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
public interface ICuriosItemHandler {
  List<ItemStack> getEquipped();
  default boolean isEquipped(Predicate<ItemStack> filter) { return getEquipped().stream().anyMatch(filter); }
  default void equip(ItemStack stack) { getEquipped().add(stack); }
}
