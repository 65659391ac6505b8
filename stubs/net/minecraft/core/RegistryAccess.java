// Stand-in for Minecraft: not the real class.
package net.minecraft.core;
public interface RegistryAccess extends HolderLookup.Provider {
  RegistryAccess EMPTY = new RegistryAccess() {};
}
