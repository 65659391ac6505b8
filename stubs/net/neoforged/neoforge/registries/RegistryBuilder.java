// Stand-in for NeoForge: not the real class.
package net.neoforged.neoforge.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class RegistryBuilder<T> {
  private final ResourceKey<? extends Registry<T>> key;
  public RegistryBuilder(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  public Registry<T> create() { return Registry.of(key); }
}
