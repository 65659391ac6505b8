// Stand-in for Minecraft: not the real class.
package net.minecraft.core;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Registry<T> implements Iterable<T> {
  public static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();
  static { Object vanillaFirst = BuiltInRegistries.ITEM; } // so the vanilla registries come first in ALL
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
  private Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.computeIfAbsent(key.location(), l -> new Registry<>(key)); }
  /**
   * Takes new entries at any time because nothing here ever freezes a registry, unlike Minecraft,
   * whose registries refuse registration once frozen.
   */
  public static <T> T register(Registry<? super T> r, ResourceLocation id, T value) {
    if (r.byId.containsKey(id)) throw new IllegalStateException("Duplicate " + id);
    r.byId.put(id, value);
    r.ids.put(value, id);
    return value;
  }
  public ResourceKey<? extends Registry<T>> key() { return key; }
  public T get(ResourceLocation id) { return byId.get(id); }
  public ResourceLocation getKey(T value) { return ids.get(value); }
  public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
  public Set<ResourceLocation> keySet() { return byId.keySet(); }
  public Iterator<T> iterator() { return byId.values().iterator(); }
}
