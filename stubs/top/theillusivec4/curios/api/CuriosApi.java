// Stand-in for Curios: not the real class.
package top.theillusivec4.curios.api;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
public class CuriosApi {
  private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
  public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
    // The result is always present here, even for entities that Curios gives no inventory.
    return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> { List<ItemStack> stacks = new ArrayList<>(); return () -> stacks; }));
  }
}
