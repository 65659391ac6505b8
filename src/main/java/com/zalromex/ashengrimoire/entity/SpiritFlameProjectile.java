/*
 * Runs a magic projectile that flies straight without gravity at speed 1.3, trailing spirit-fire
 * embers and bursting into flame on impact. Hitting a block ends it after the base handling.
 * Hitting an entity applies its damage through the spell's damage source, multiplied by
 * UNDEAD_MULTIPLIER for undead-tagged types. The two-argument constructor is the casting path: it
 * takes the registered type and sets the shooter as owner.
 */
package com.zalromex.ashengrimoire.entity;

import com.zalromex.ashengrimoire.registry.OSEntities;
import com.zalromex.ashengrimoire.registry.OSSpells;
import com.klikli_dev.occultism.registry.OccultismParticles;

import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Gravity-free spirit fire projectile that deals extra damage to undead.
 */
public class SpiritFlameProjectile extends AbstractMagicProjectile {

    public SpiritFlameProjectile(EntityType<? extends SpiritFlameProjectile> entityType, Level level) {
        super(entityType, level);
        // Disabling gravity keeps the path a straight line along the launch direction.
        this.setNoGravity(true);
    }

    public SpiritFlameProjectile(Level level, LivingEntity shooter) {
        this(OSEntities.SPIRIT_FLAME.get(), level);
        // The owner is passed into the damage source on hit, so damage is attributed to the
        // shooter.
        this.setOwner(shooter);
    }

    @Override
    public void trailParticles() {
        // three embers lagging behind the core
        Vec3 motion = this.getDeltaMovement();
        for (int i = 0; i < 3; i++) {
            // Places the embers at t = 0, 1/3 and 2/3 of one tick's motion behind the core. Each
            // gets ±0.075 jitter and the y value is raised 0.25.
            double t = i / 3.0;
            this.level().addParticle(OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                    this.getX() - motion.x * t + 0.15 * (this.random.nextDouble() - 0.5),
                    this.getY() + 0.25 - motion.y * t + 0.15 * (this.random.nextDouble() - 0.5),
                    this.getZ() - motion.z * t + 0.15 * (this.random.nextDouble() - 0.5),
                    0, 0.01, 0);
        }
    }

    @Override
    public void impactParticles(double x, double y, double z) {
        // The burst only spawns when this runs on the server, which sends the particles to
        // clients.
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                    x, y, z, 20, 0.25, 0.25, 0.25, 0.04);
        }
    }

    @Override
    public float getSpeed() {
        return 1.3f;
    }

    @Override
    public Optional<Holder<SoundEvent>> getImpactSound() {
        return Optional.of(SoundEvents.SOUL_ESCAPE);
    }

    @Override
    protected void onHitBlock(BlockHitResult blockHitResult) {
        super.onHitBlock(blockHitResult);
        // Discarding after the base handling ends the projectile at the first block it touches.
        this.discard();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        // Base handling runs first, and this projectile's own damage is applied afterwards.
        super.onHitEntity(result);
        // +50% against undead
        float hitDamage = this.damage;
        // For example, a base damage of 8 against an undead-tagged entity becomes 12.
        if (result.getEntity().getType().is(EntityTypeTags.UNDEAD)) {
            hitDamage *= UNDEAD_MULTIPLIER;
        }
        DamageSources.applyDamage(result.getEntity(), hitDamage,
                OSSpells.SPIRIT_FLAME.get().getDamageSource(this, this.getOwner()));
        this.consumeEntityImpact(result, true);
    }

    /** Damage multiplier against undead targets (see {@link #onHitEntity}). */
    public static final float UNDEAD_MULTIPLIER = 1.5f;
}
