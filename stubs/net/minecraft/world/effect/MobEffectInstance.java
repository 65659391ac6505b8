// Stand-in for Minecraft: not the real class.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public class MobEffectInstance {
  private final Holder<MobEffect> effect;
  private final int amplifier;
  private int duration;
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
    this.effect = effect;
    this.duration = duration;
    this.amplifier = amplifier;
  }
  /**
   * Display flags are ignored.
   */
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier); }
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration, amplifier); }
  public Holder<MobEffect> getEffect() { return effect; }
  public int getDuration() { return duration; }
  public int getAmplifier() { return amplifier; }
  // one tick down; false once it has run out
  public boolean tick() { return --duration > 0; }
}
