// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animation;
import software.bernie.geckolib.animatable.GeoEntity;
public class AnimationController<T extends GeoEntity> {
  public final String name;
  public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> stateHandler) { this.name = name; }
  public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { return this; }
  /**
   * The body is empty, whereas GeckoLib starts the named triggerable animation.
   */
  public void tryTriggerAnimation(String animName) {}
  public interface AnimationStateHandler<A extends GeoEntity> { PlayState handle(AnimationState<A> state); }
}
