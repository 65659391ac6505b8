// Stand-in for Minecraft: not the real class.
package net.minecraft.world;
public enum Difficulty { PEACEFUL, NORMAL }
