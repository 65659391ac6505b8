/*
 * Turns Occultism's wild afrit into a summon. It keeps the parent class but takes its own,
 * stronger attributes and the owner-based goal set from BoundSpirit. A melee hit that lands also
 * sets the target on fire. Its damage, alliance, death and removal overrides follow the same
 * IMagicSummon helper pattern as BoundSpirit. Unsummoning runs only on the server: it releases a
 * burst of red flame and discards the entity.
 */
package com.zalromex.ashengrimoire.entity;

import com.klikli_dev.occultism.common.entity.spirit.AfritWildEntity;
import com.klikli_dev.occultism.registry.OccultismParticles;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Afrit summoned by Summon Afrit. Fights for its summoner, sets what it strikes on fire and
 * dissolves when unsummoned. Drawn with Occultism's afrit renderer (see OSClient).
 */
public class SummonedAfrit extends AfritWildEntity implements IMagicSummon {

    public SummonedAfrit(EntityType<? extends SummonedAfrit> type, Level level) {
        super(type, level);
        // As with BoundSpirit, killing the afrit gives no experience.
        this.xpReward = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Step height 1.0 lets it walk up full blocks without jumping.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 60.0)
                .add(Attributes.ATTACK_DAMAGE, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ARMOR, 6.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.5)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.STEP_HEIGHT, 1.0);
    }

    @Override
    protected void registerGoals() {
        // The summon goal set replaces the goals the parent class would register.
        BoundSpirit.registerSummonGoals(this, this.goalSelector, this.targetSelector);
    }

    /** A plain mob attack naming the afrit as attacker (the Pact Seal counts it); a hit burns 4 s. */
    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hit = super.doHurtTarget(target);
        // Only a landed hit ignites the target; a swing that returns false burns nothing.
        if (hit) {
            target.igniteForSeconds(4f);
        }
        return hit;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Ignored damage returns false before any of the parent's hurt handling runs.
        if (this.shouldIgnoreDamage(source)) return false;
        return super.hurt(source, amount);
    }

    @Override
    public boolean isAlliedTo(Entity entity) {
        return super.isAlliedTo(entity) || this.isAlliedHelper(entity);
    }

    @Override
    public void die(DamageSource damageSource) {
        // The summon helper runs ahead of the parent's death handling.
        this.onDeathHelper();
        super.die(damageSource);
    }

    @Override
    public void onRemovedFromLevel() {
        this.onRemovedHelper(this);
        super.onRemovedFromLevel();
    }

    @Override
    public void onUnSummon() {
        // Server only: 30 flame particles, spread 0.5, 1.0 and 0.5, at a point 1.2 above the feet.
        if (!this.level().isClientSide) {
            MagicManager.spawnParticles(this.level(), OccultismParticles.RED_FIRE_FLAME.get(), this.getX(),
                    this.getY() + 1.2, this.getZ(), 30, 0.5, 1.0, 0.5, 0.05, false);
            // Discarding the afrit skips die(), so unsummoning does not run onDeathHelper.
            this.setRemoved(RemovalReason.DISCARDED);
        }
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // The afrit stays loaded whatever the distance to the nearest player.
        return false;
    }
}
