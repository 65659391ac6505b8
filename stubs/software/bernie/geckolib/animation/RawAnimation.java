// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animation;
public final class RawAnimation {
  public static RawAnimation begin() { return new RawAnimation(); }
  public RawAnimation thenLoop(String name) { return this; }
  public RawAnimation thenPlay(String name) { return this; }
  public RawAnimation thenPlayAndHold(String name) { return this; }
}
