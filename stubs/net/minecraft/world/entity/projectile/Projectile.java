// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.projectile;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class Projectile extends Entity {
  @Nullable private Entity owner;
  protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
  public void setOwner(@Nullable Entity owner) { this.owner = owner; }
  @Nullable public Entity getOwner() { return owner; }
  protected void onHitEntity(EntityHitResult result) {}
  protected void onHitBlock(BlockHitResult result) {}
  /**
   * Saves nothing; Minecraft stores the owner's UUID here.
   */
  @Override protected void addAdditionalSaveData(CompoundTag tag) {}
  @Override protected void readAdditionalSaveData(CompoundTag tag) {}
}
