// Stand-in for Minecraft: not the real class.
package net.minecraft.client.renderer.entity;
public class NoopRenderer<T extends net.minecraft.world.entity.Entity> extends EntityRenderer<T> {
  public NoopRenderer(EntityRendererProvider.Context context) { super(context); }
  @Override public net.minecraft.resources.ResourceLocation getTextureLocation(T entity) { return net.minecraft.world.inventory.InventoryMenu.BLOCK_ATLAS; }
}
