// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
public class CreativeModeTab {
  private final DisplayItemsGenerator generator;
  private CreativeModeTab(DisplayItemsGenerator g) { generator = g; }
  public static Builder builder() { return new Builder(); }
  /**
   * Runs the generator on each call; Minecraft returns the items gathered by its last contents
   * build.
   */
  public Collection<ItemStack> getDisplayItems() { List<ItemStack> l = new ArrayList<>(); generator.accept(new ItemDisplayParameters(), l::add); return l; }
  public static class ItemDisplayParameters {}
  public interface Output {
    void accept(ItemStack s);
    default void accept(ItemLike i) { accept(new ItemStack(i)); }
  }
  public interface DisplayItemsGenerator { void accept(ItemDisplayParameters p, Output o); }
  public static class Builder {
    private DisplayItemsGenerator generator = (p, o) -> {};
    public Builder title(Component c) { return this; }
    public Builder icon(Supplier<ItemStack> s) { return this; }
    public Builder displayItems(DisplayItemsGenerator g) { generator = g; return this; }
    public CreativeModeTab build() { return new CreativeModeTab(generator); }
  }
}
