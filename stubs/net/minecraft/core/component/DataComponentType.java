// Stand-in for Minecraft: not the real class.
package net.minecraft.core.component;
public class DataComponentType<T> {}
