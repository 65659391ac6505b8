// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animation;
import java.util.*;
public final class RawAnimation {
  public final List<String> stages = new ArrayList<>();
  public static RawAnimation begin() { return new RawAnimation(); }
  public RawAnimation thenLoop(String name) { stages.add("loop " + name); return this; }
  public RawAnimation thenPlay(String name) { stages.add("play " + name); return this; }
  public RawAnimation thenPlayAndHold(String name) { stages.add("hold " + name); return this; }
}
