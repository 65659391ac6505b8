// Stand-in for Minecraft: not the real class.
package net.minecraft.core.particles;
public class ParticleTypes {
  public static final SimpleParticleType ENCHANT = s(), TOTEM_OF_UNDYING = s(), SPLASH = s(), CLOUD = s(), FALLING_WATER = s(),
      SQUID_INK = s(), ITEM_SLIME = s(), LARGE_SMOKE = s(), SOUL = s(), WITCH = s(), END_ROD = s();
  public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>();
  private static SimpleParticleType s() { return new SimpleParticleType(false); }
}
