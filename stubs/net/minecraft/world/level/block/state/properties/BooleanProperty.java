// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public class BooleanProperty extends Property<Boolean> {
  private BooleanProperty(String n) { super(n, List.of(true, false)); }
  public static BooleanProperty create(String n) { return new BooleanProperty(n); }
}
