// Stand-in for Curios: not the real class.
package top.theillusivec4.curios.api.client;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
public class CuriosRendererRegistry {
  private static final Map<Item, Supplier<ICurioRenderer>> RENDERERS = new HashMap<>();
  public static void register(Item item, Supplier<ICurioRenderer> renderer) { RENDERERS.put(item, renderer); }
  public static Supplier<ICurioRenderer> getRenderer(Item item) { return RENDERERS.get(item); }
}
