/*
 * Defines a summoned minion that fights for its caster. Its goals come from registerSummonGoals, a
 * static helper that SummonedAfrit also calls. The helper ties melee, following and every
 * owner-based targeting goal to getSummoner. The damage, alliance, death and removal overrides
 * hand off to the IMagicSummon helpers before the inherited behaviour runs. onUnSummon removes the
 * spirit on the server with a burst of soul particles. The animation controllers come from
 * WanderingSpirit, and doHurtTarget triggers the "attack" animation on the "action" controller.
 */
package com.zalromex.ashengrimoire.entity;

import com.zalromex.ashengrimoire.registry.OSSounds;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericCopyOwnerTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericFollowOwnerGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericProtectOwnerTargetGoal;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Spirit summoned by Call of the Lost. The spell sets its max health and attack damage; it
 * fights for its summoner and dissolves when unsummoned.
 */
public class BoundSpirit extends PathfinderMob implements IMagicSummon, GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public BoundSpirit(EntityType<? extends BoundSpirit> type, Level level) {
        super(type, level);
        // Killing a summon gives no experience.
        this.xpReward = 0;
    }

    /** Health and damage here are defaults; Call of the Lost overwrites both base values. */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 14.0)
                .add(Attributes.ATTACK_DAMAGE, 3.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FOLLOW_RANGE, 24.0);
    }

    @Override
    protected void registerGoals() {
        // The goal set is shared with SummonedAfrit, so a change to the helper changes both mobs.
        registerSummonGoals(this, this.goalSelector, this.targetSelector);
    }

    /**
     * Melee and the owner goals as ShubSpawn registers them; SummonedAfrit uses them too.
     */
    static <T extends PathfinderMob & IMagicSummon> void registerSummonGoals(T mob, GoalSelector goals, GoalSelector targets) {
        // Lower numbers take precedence. Floating in water comes first, then melee, so following
        // the owner, strolling and looking around only run when nothing stronger is active.
        goals.addGoal(0, new FloatGoal(mob));
        // The true flag keeps the chase going even after the target drops out of sight.
        goals.addGoal(2, new MeleeAttackGoal(mob, 1.2, true));
        goals.addGoal(7, new GenericFollowOwnerGoal(mob, mob::getSummoner, 1.0, 10f, 3f, false, 25f));
        goals.addGoal(8, new WaterAvoidingRandomStrollGoal(mob, 0.8));
        goals.addGoal(9, new LookAtPlayerGoal(mob, Player.class, 8.0f));
        goals.addGoal(10, new RandomLookAroundGoal(mob));
        // Target choice follows the same ordering. First comes whatever hurt the owner, then
        // whatever the owner hurt, then the owner's own target, then the mob's own attacker, and
        // last the owner-protection goal.
        targets.addGoal(1, new GenericOwnerHurtByTargetGoal(mob, mob::getSummoner));
        targets.addGoal(2, new GenericOwnerHurtTargetGoal(mob, mob::getSummoner));
        targets.addGoal(3, new GenericCopyOwnerTargetGoal(mob, mob::getSummoner));
        // The filter compares attackers against the summoner, so the owner is handled apart from
        // other attackers. setAlertOthers spreads the retaliation to other mobs.
        targets.addGoal(4, new GenericHurtByTargetGoal(mob, e -> e == mob.getSummoner()).setAlertOthers());
        targets.addGoal(5, new GenericProtectOwnerTargetGoal(mob, mob::getSummoner));
    }

    /** A plain mob attack naming the spirit as attacker, so the Pact Seal counts it. */
    @Override
    public boolean doHurtTarget(Entity target) {
        this.triggerAnim("action", "attack");
        return super.doHurtTarget(target);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Damage that the summon rules ignore returns false before super.hurt, so none of the
        // inherited hurt handling runs for it.
        if (this.shouldIgnoreDamage(source)) return false;
        return super.hurt(source, amount);
    }

    @Override
    public boolean isAlliedTo(Entity entity) {
        // The helper's verdict is added to the vanilla team check; it never replaces it, so either
        // one alone makes the entity an ally.
        return super.isAlliedTo(entity) || this.isAlliedHelper(entity);
    }

    @Override
    public void die(DamageSource damageSource) {
        // The summon helper runs ahead of the inherited death handling.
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
        // Only the server spawns the particles and removes the spirit; on the client this call
        // does nothing. It emits 15 soul particles, spread 0.3, 0.5 and 0.3, at a point 0.7 above
        // the feet.
        if (!this.level().isClientSide) {
            MagicManager.spawnParticles(this.level(), ParticleTypes.SOUL, this.getX(), this.getY() + 0.7,
                    this.getZ(), 15, 0.3, 0.5, 0.3, 0.03, false);
            // Removing the spirit directly does not go through die(), so neither the death sound
            // nor onDeathHelper runs on unsummon.
            this.setRemoved(RemovalReason.DISCARDED);
        }
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return OSSounds.SPIRIT_AMBIENT.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return OSSounds.SPIRIT_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return OSSounds.SPIRIT_DEATH.get();
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // The spirit never despawns by distance, so it lasts until it is unsummoned or killed.
        return false;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The spirit uses the same controllers as WanderingSpirit, so the "action"/"attack"
        // trigger in doHurtTarget resolves there.
        WanderingSpirit.registerSpiritControllers(this, controllers);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
