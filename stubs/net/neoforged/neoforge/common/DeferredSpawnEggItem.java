// Stand-in for NeoForge: not the real class.
package net.neoforged.neoforge.common;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
public class DeferredSpawnEggItem extends Item {
  private final Supplier<? extends EntityType<? extends Mob>> type;
  public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int background, int highlight, Properties p) { super(p); this.type = type; }
  /**
   * Spawns client-side too and ignores the clicked face; vanilla eggs spawn only on the server.
   */
  public InteractionResult useOn(UseOnContext c) {
    Mob m = type.get().create(c.getLevel());
    BlockPos p = c.getClickedPos().above();
    m.moveTo(p.getX() + 0.5, p.getY(), p.getZ() + 0.5, 0, 0);
    c.getLevel().addFreshEntity(m);
    c.getItemInHand().consume(1, c.getPlayer());
    return InteractionResult.CONSUME;
  }
}
