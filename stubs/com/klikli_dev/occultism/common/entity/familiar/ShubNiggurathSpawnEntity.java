// Stand-in for Occultism: not the real class.
package com.klikli_dev.occultism.common.entity.familiar;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
public class ShubNiggurathSpawnEntity extends PathfinderMob implements IFamiliar {
  public static final EntityType<ShubNiggurathSpawnEntity> TYPE = EntityType.Builder.<ShubNiggurathSpawnEntity>of(ShubNiggurathSpawnEntity::new, MobCategory.CREATURE).sized(0.6f, 0.6f).build("occultism:shub_niggurath_spawn");
  static {
    Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("occultism", "shub_niggurath_spawn"), TYPE);
    DefaultAttributes.put(TYPE, Monster.createMonsterAttributes().build());
  }
  private LivingEntity owner;
  public ShubNiggurathSpawnEntity(EntityType<? extends ShubNiggurathSpawnEntity> type, Level level) { super(type, level); }
  public ShubNiggurathSpawnEntity(Level level, LivingEntity owner) { this(TYPE, level); this.owner = owner; }
  @Override
  public LivingEntity getFamiliarOwner() { return owner; }
  @Override
  public boolean isAlliedTo(Entity entity) { return entity == owner || super.isAlliedTo(entity); }
}
