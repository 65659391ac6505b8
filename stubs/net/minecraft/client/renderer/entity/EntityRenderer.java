// Stand-in for Minecraft: not the real class.
package net.minecraft.client.renderer.entity;
public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
  protected float shadowRadius;
  protected EntityRenderer(EntityRendererProvider.Context context) {}
  /**
   * Draws nothing, unlike Minecraft, where the base renderer draws the name tag when the entity
   * should show one.
   */
  public void render(T entity, float entityYaw, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource bufferSource, int packedLight) {}
  public abstract net.minecraft.resources.ResourceLocation getTextureLocation(T entity);
}
