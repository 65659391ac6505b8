// Stand-in for NeoForge: not the real class.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final String namespace;
  private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
  private final Function<ResourceKey<T>, DeferredHolder<T, ?>> holders;
  private DeferredRegister(ResourceKey<? extends Registry<T>> k, String ns, Function<ResourceKey<T>, DeferredHolder<T, ?>> h) { key = k; namespace = ns; holders = h; }
  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> k, String ns) { return new DeferredRegister<>(k, ns, DeferredHolder::new); }
  public static Items createItems(String ns) { return new Items(ns); }
  public static Blocks createBlocks(String ns) { return new Blocks(ns); }
  /**
   * Unlike NeoForge, this accepts names after RegisterEvent has fired, and such entries are then
   * never registered.
   */
  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> s) {
    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
    if (entries.putIfAbsent(id, s) != null) throw new IllegalArgumentException("Duplicate " + id);
    return (DeferredHolder<T, I>) holders.apply(ResourceKey.create(key, id));
  }
  // creates the registry, so the loader fires its RegisterEvent
  public void register(IEventBus bus) {
    Registry.of(key);
    // There is no guard against a second call, whereas NeoForge throws when this runs twice.
    bus.addListener(RegisterEvent.class, e -> entries.forEach((id, s) -> e.register(key, id, s::get)));
  }
  public static class Items extends DeferredRegister<Item> {
    private Items(String ns) { super(Registries.ITEM, ns, DeferredItem::new); }
    public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> s) { return (DeferredItem<I>) super.register(name, s); }
  }
  public static class Blocks extends DeferredRegister<Block> {
    private Blocks(String ns) { super(Registries.BLOCK, ns, DeferredBlock::new); }
    public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> s) { return (DeferredBlock<B>) super.register(name, s); }
  }
}
