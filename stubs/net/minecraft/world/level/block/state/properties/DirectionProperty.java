// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
import net.minecraft.core.*;
public class DirectionProperty extends Property<Direction> {
  private DirectionProperty(String n, Direction... v) { super(n, List.of(v)); }
  public static DirectionProperty create(String n, Direction... v) { return new DirectionProperty(n, v); }
}
