// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity;
import javax.annotation.Nullable;
public interface OwnableEntity {
  @Nullable LivingEntity getOwner();
}
