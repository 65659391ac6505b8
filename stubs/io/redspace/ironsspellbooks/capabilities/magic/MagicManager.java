// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.capabilities.magic;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
public class MagicManager {
  public static void spawnParticles(Level level, ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force) {}
}
