// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.common.entity.spirit;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;
public class AfritWildEntity extends PathfinderMob implements GeoEntity {
  private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
  public AfritWildEntity(EntityType<? extends AfritWildEntity> type, Level level) { super(type, level); }
  @Override public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}
  @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
}
