// Stand-in for Minecraft: not the real class.
package net.minecraft.client;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public net.minecraft.client.player.LocalPlayer player;
  public static Minecraft getInstance() { return INSTANCE; }
  /**
   * Gives a fresh sprite spanning the whole 0 to 1 UV range for any id, instead of looking the
   * sprite up in a stitched atlas as Minecraft does.
   */
  public java.util.function.Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation atlas) { return id -> new TextureAtlasSprite(); }
}
