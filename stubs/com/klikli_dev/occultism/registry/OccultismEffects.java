// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.registry;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
public class OccultismEffects {
  public static final Holder<MobEffect> THIRD_EYE = Holder.direct(new MobEffect(MobEffectCategory.BENEFICIAL, 0xFFD700) {});
}
