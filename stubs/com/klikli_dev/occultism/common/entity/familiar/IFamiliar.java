// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.common.entity.familiar;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
public interface IFamiliar {
  @Nullable
  LivingEntity getFamiliarOwner();
}
