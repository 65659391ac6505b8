// Stand-in for Minecraft: not the real class.
package net.minecraft.client.renderer;
import net.minecraft.resources.ResourceLocation;
public class RenderType {
  public static RenderType entityTranslucent(ResourceLocation texture) { return new RenderType(); }
  public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType(); }
}
