// Stand-in for Minecraft: not the real class.
package net.minecraft;
public enum ChatFormatting { DARK_AQUA, DARK_PURPLE, GRAY, AQUA, RED, LIGHT_PURPLE }
