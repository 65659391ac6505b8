// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
/**
 * Identity equality here; Minecraft compares name and values.
 */
public abstract class Property<T extends Comparable<T>> {
  private final String name;
  private final List<T> values;
  protected Property(String n, List<T> v) { name = n; values = v; }
  public List<T> getPossibleValues() { return values; }
  public String toString() { return name; }
}
