// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animation;
public class AnimationState<T extends software.bernie.geckolib.animatable.GeoEntity> {
  public boolean isMoving() { return false; }
  public PlayState setAndContinue(RawAnimation animation) { return PlayState.CONTINUE; }
}
