// Stand-in for Minecraft: not the real class.
package net.minecraft.client.renderer.texture;
public class TextureAtlasSprite {
  public float getU0() { return 0; }
  public float getU1() { return 1; }
  public float getV0() { return 0; }
  public float getV1() { return 1; }
}
