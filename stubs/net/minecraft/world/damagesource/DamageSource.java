// Stand-in for Minecraft: not the real class.
package net.minecraft.world.damagesource;
import javax.annotation.Nullable;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
public class DamageSource {
  private final ResourceKey<DamageType> type;
  @Nullable private final Entity directEntity, causingEntity;
  public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
    this.type = type;
    this.directEntity = directEntity;
    this.causingEntity = causingEntity;
  }
  @Nullable public Entity getEntity() { return causingEntity; }
  @Nullable public Entity getDirectEntity() { return directEntity; }
  /**
   * Id check only; Minecraft also has an is(TagKey) overload for damage type tags.
   */
  public boolean is(ResourceKey<DamageType> key) { return type.location().equals(key.location()); }
}
