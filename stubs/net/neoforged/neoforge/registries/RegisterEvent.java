// Stand-in for NeoForge: not the real class.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
public class RegisterEvent extends Event {
  private final Registry<?> registry;
  public RegisterEvent(Registry<?> r) { registry = r; }
  public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation id, Supplier<T> value) {
    if (key.equals(registry.key())) Registry.register((Registry<T>) registry, id, value.get());
  }
}
