// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.client.render.entity;
import com.klikli_dev.occultism.common.entity.spirit.AfritWildEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
public class AfritWildRenderer extends GeoEntityRenderer<AfritWildEntity> {
  public AfritWildRenderer(EntityRendererProvider.Context context) {
    super(context, new GeoModel<>() {
      @Override public ResourceLocation getModelResource(AfritWildEntity afrit) { return id("geo/entity/afrit.geo.json"); }
      @Override public ResourceLocation getTextureResource(AfritWildEntity afrit) { return id("textures/entity/afrit.png"); }
      @Override public ResourceLocation getAnimationResource(AfritWildEntity afrit) { return id("animations/entity/afrit.animation.json"); }
    });
  }
  private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("occultism", path); }
}
