// Stand-in for Minecraft: not the real class.
package net.minecraft.client.renderer.texture;
public class OverlayTexture {
  public static final int NO_OVERLAY = 0;
}
