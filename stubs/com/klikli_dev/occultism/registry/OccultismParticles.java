// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.registry;
import java.util.function.Supplier;
import net.minecraft.core.particles.SimpleParticleType;
public class OccultismParticles {
  public static final Supplier<SimpleParticleType> SPIRIT_FIRE_FLAME = particle(), RED_FIRE_FLAME = particle();
  /**
   * Created but never registered, unlike Occultism's particle types.
   */
  private static Supplier<SimpleParticleType> particle() { SimpleParticleType t = new SimpleParticleType(false); return () -> t; }
}
