// Stand-in for NeoForge: not the real class.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  private final ResourceKey<R> key;
  protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
  public ResourceLocation getId() { return key.location(); }
  public boolean isBound() { return Registry.ALL.containsKey(key.registry()) && Registry.ALL.get(key.registry()).containsKey(getId()); }
  public R value() {
    // This stub throws IllegalStateException, while NeoForge throws NullPointerException for an
    // unbound holder.
    if (!isBound()) throw new IllegalStateException("Not registered yet: " + getId());
    return (R) Registry.ALL.get(key.registry()).get(getId());
  }
  public T get() { return (T) value(); }
}
