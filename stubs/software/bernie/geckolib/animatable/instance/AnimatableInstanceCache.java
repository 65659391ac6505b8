// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animatable.instance;
import java.util.*;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.*;
public class AnimatableInstanceCache {
  private final GeoEntity animatable;
  private Map<String, AnimationController<?>> controllers;
  public AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }
  public Map<String, AnimationController<?>> getControllers() {
    if (controllers == null) animatable.registerControllers(new AnimatableManager.ControllerRegistrar(controllers = new LinkedHashMap<>()));
    return controllers;
  }
}
