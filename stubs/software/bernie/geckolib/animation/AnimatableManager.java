// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animation;
public class AnimatableManager {
  public record ControllerRegistrar(java.util.Map<String, AnimationController<?>> controllers) {
    public ControllerRegistrar add(AnimationController<?>... added) { for (AnimationController<?> c : added) controllers.put(c.name, c); return this; }
  }
}
