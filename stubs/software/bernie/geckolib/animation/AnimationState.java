// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animation;
public class AnimationState<T extends software.bernie.geckolib.animatable.GeoEntity> {
  public final boolean moving;
  public RawAnimation animation;
  public AnimationState(boolean moving) { this.moving = moving; }
  public boolean isMoving() { return moving; }
  public PlayState setAndContinue(RawAnimation animation) { this.animation = animation; return PlayState.CONTINUE; }
}
