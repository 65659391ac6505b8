// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.renderer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;
public class GeoEntityRenderer<T extends net.minecraft.world.entity.Entity & software.bernie.geckolib.animatable.GeoEntity> extends EntityRenderer<T> {
  public final GeoModel<T> model;
  public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
  /**
   * The scale is ignored, whereas GeckoLib applies it.
   */
  public GeoEntityRenderer<T> withScale(float scale) { return this; }
  public GeoEntityRenderer<T> addRenderLayer(AutoGlowingGeoLayer layer) { return this; }
  @Override public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }
  public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) { return RenderType.entityCutoutNoCull(texture); }
  @Override
  public void render(T entity, float entityYaw, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    // This only fetches a buffer and draws nothing, unlike GeckoLib, which renders the model.
    bufferSource.getBuffer(getRenderType(entity, getTextureLocation(entity), bufferSource, partialTick));
  }
}
