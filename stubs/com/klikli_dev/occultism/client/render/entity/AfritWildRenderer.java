// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.client.render.entity;
import net.minecraft.client.renderer.entity.*;
public class AfritWildRenderer extends NoopRenderer<net.minecraft.world.entity.Entity> {
  public AfritWildRenderer(EntityRendererProvider.Context context) { super(context); }
}
