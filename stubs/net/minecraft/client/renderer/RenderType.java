// Stand-in for Minecraft: not the real class.
package net.minecraft.client.renderer;
import net.minecraft.resources.ResourceLocation;
public class RenderType {
  public final ResourceLocation texture;
  private RenderType(ResourceLocation texture) { this.texture = texture; }
  /**
   * Both factories keep only the texture, so the blend and culling settings that tell Minecraft's
   * translucent and cutout types apart are lost.
   */
  public static RenderType entityTranslucent(ResourceLocation texture) { return new RenderType(texture); }
  public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType(texture); }
}
