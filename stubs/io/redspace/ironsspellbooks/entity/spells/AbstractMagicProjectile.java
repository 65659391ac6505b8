// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.entity.spells;
import io.redspace.ironsspellbooks.api.util.Utils;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class AbstractMagicProjectile extends Projectile {
  public static final int LIFE = 200;
  protected float damage;
  protected AbstractMagicProjectile(EntityType<? extends AbstractMagicProjectile> type, Level level) { super(type, level); }
  public abstract float getSpeed();
  public abstract void trailParticles();
  public abstract void impactParticles(double x, double y, double z);
  public abstract Optional<Holder<SoundEvent>> getImpactSound();
  @Override
  protected void defineSynchedData(SynchedEntityData.Builder builder) {}
  public void setDamage(float damage) { this.damage = damage; }
  public void shoot(Vec3 direction) { setDeltaMovement(direction.scale(getSpeed())); }
  public void consumeEntityImpact(EntityHitResult hit, boolean discard) { if (discard) discard(); }
  @Override
  public void tick() {
    super.tick();
    if (tickCount > LIFE) { discard(); return; }
    if (level().isClientSide) trailParticles();
    Vec3 from = position(), to = from.add(getDeltaMovement());
    HitResult hit = Utils.raycast(level(), from, to, true, getBbWidth() / 2, e -> e != this && e != getOwner() && e instanceof LivingEntity && e.isAlive());
    if (hit != null) {
      impactParticles(hit.getLocation().x, hit.getLocation().y, hit.getLocation().z);
      if (hit instanceof EntityHitResult e) onHitEntity(e); else onHitBlock((BlockHitResult) hit);
    }
    if (!isRemoved()) setPos(to);
    if (!isNoGravity()) setDeltaMovement(getDeltaMovement().add(0, -0.05, 0));
  }
}
