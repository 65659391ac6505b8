// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animation;
import java.util.*;
import software.bernie.geckolib.animatable.GeoEntity;
public class AnimationController<T extends GeoEntity> {
  public final String name;
  public final AnimationStateHandler<T> stateHandler;
  public final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
  public String triggeredAnimation;
  public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> stateHandler) { this.name = name; this.stateHandler = stateHandler; }
  public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { triggerableAnimations.put(name, animation); return this; }
  public void tryTriggerAnimation(String animName) { if (triggerableAnimations.containsKey(animName)) triggeredAnimation = animName; }
  public interface AnimationStateHandler<A extends GeoEntity> { PlayState handle(AnimationState<A> state); }
}
