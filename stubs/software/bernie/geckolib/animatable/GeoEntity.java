// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animatable;
import software.bernie.geckolib.animation.*;
public interface GeoEntity {
  void registerControllers(AnimatableManager.ControllerRegistrar controllers);
  software.bernie.geckolib.animatable.instance.AnimatableInstanceCache getAnimatableInstanceCache();
  default void triggerAnim(String controllerName, String animName) {
    // Null name: no-op here; GeckoLib tries all controllers.
    var controller = getAnimatableInstanceCache().getControllers().get(controllerName);
    if (controller != null) controller.tryTriggerAnimation(animName);
  }
}
