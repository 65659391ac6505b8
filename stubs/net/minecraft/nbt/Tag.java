// Stand-in for Minecraft: not the real class.
package net.minecraft.nbt;
public interface Tag {}
