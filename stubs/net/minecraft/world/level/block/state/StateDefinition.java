// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.state.properties.*;
public class StateDefinition<O, S> {
  private final S any;
  public StateDefinition(S any) { this.any = any; }
  public S any() { return any; }
  public static class Builder<O, S> {
    public final Map<Property<?>, Comparable<?>> defaults = new HashMap<>();
    public Builder<O, S> add(Property<?>... l) { for (Property<?> p : l) defaults.put(p, p.getPossibleValues().get(0)); return this; }
  }
}
