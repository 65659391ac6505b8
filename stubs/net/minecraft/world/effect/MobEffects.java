// Stand-in for Minecraft: not the real class.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public class MobEffects {
  /**
   * No modifiers, unlike Minecraft's slowness and weakness.
   */
  public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = effect(MobEffectCategory.HARMFUL),
      WEAKNESS = effect(MobEffectCategory.HARMFUL),
      GLOWING = effect(MobEffectCategory.NEUTRAL);
  private static Holder<MobEffect> effect(MobEffectCategory category) { return Holder.direct(new MobEffect(category, 0)); }
}
