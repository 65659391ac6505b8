// Stand-in for Minecraft: not the real class.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;
public class ServerLevel extends Level implements ServerLevelAccessor {
  public ServerLevel() { super(false); }
  public void tick() {
    for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
    List<Entity> gone = entities.stream().filter(Entity::isRemoved).toList();
    entities.removeAll(gone);
    gone.forEach(Entity::onRemovedFromLevel);
    NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
  }
  /**
   * Sends nothing and returns 0; Minecraft returns how many players were sent particles.
   */
  public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
