// Stand-in for Minecraft: not the real class.
package net.minecraft.network.chat;
public class Style {
  public static final Style EMPTY = new Style();
  public Style withColor(int rgb) { return this; }
}
