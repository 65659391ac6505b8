package com.zalromex.ashengrimoire.entity;

import com.zalromex.ashengrimoire.registry.OSSounds;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Hostile djinni: fights in melee up close and hurls spirit flames at range. Fire immune by its
 * type.
 */
public class FallenDjinni extends Monster implements GeoEntity {

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");
    private static final RawAnimation CAST = RawAnimation.begin().thenPlay("cast");

    /** Damage of each spirit flame. */
    public static final float CAST_DAMAGE = 7f;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /** tickCount from which the next cast may start. */
    private int nextCast = 20;

    public FallenDjinni(EntityType<? extends FallenDjinni> type, Level level) {
        super(type, level);
        this.xpReward = 20;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 80.0)
                .add(Attributes.ATTACK_DAMAGE, 9.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ARMOR, 6.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.6)
                .add(Attributes.FOLLOW_RANGE, 32.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new SpiritFlameCastGoal());
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 12.0f));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void setTarget(@Nullable LivingEntity target) {
        // Roars on a new target only, not when the same one is set again or the target is cleared.
        if (target != null && target != this.getTarget()) {
            this.playSound(OSSounds.DJINNI_ROAR.get(), 3.0f, 1.0f);
        }
        super.setTarget(target);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        this.triggerAnim("action", "attack");
        return super.doHurtTarget(target);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return OSSounds.DJINNI_AMBIENT.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return OSSounds.DJINNI_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return OSSounds.DJINNI_DEATH.get();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // "main" loops walk or idle; "action" plays only the triggered attack and cast over it.
        controllers.add(new AnimationController<>(this, "main", 4, state ->
                state.setAndContinue(state.isMoving() ? WALK : IDLE)));
        controllers.add(new AnimationController<>(this, "action", 2, state -> PlayState.STOP)
                .triggerableAnim("attack", ATTACK).triggerableAnim("cast", CAST));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Ranged cast: raises its hands for 10 ticks, then launches a spirit flame at the target.
     * The goal lasts 20 ticks in all.
     */
    private class SpiritFlameCastGoal extends Goal {
        private int timer;

        @Override
        public boolean canUse() {
            LivingEntity target = getTarget();
            // Needs an expired cooldown and a visible target between 4 and 20 blocks away
            // (squared 16 and 400); closer ones are left to the melee goal.
            return tickCount >= nextCast && target != null && target.isAlive()
                    && distanceToSqr(target) > 16.0 && distanceToSqr(target) < 400.0 && hasLineOfSight(target);
        }

        @Override
        public boolean canContinueToUse() {
            return this.timer < 20;
        }

        @Override
        public void start() {
            this.timer = 0;
            triggerAnim("action", "cast");
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            return true;
        }

        @Override
        public void tick() {
            LivingEntity target = getTarget();
            if (target != null) {
                getLookControl().setLookAt(target, 30, 30);
            }
            this.timer++;
            if (this.timer != 10 || target == null) {
                return;
            }
            // Aims from the eyes at the middle of the target's body. The flame starts one block
            // out so it clears the djinni's own hitbox.
            Vec3 eyes = getEyePosition();
            Vec3 dir = target.position().add(0, target.getBbHeight() * 0.5, 0).subtract(eyes);
            SpiritFlameProjectile flame = new SpiritFlameProjectile(level(), FallenDjinni.this);
            flame.setPos(eyes.add(dir.normalize()));
            flame.shoot(dir.normalize());
            flame.setDamage(CAST_DAMAGE);
            level().addFreshEntity(flame);
            playSound(OSSounds.DJINNI_CAST.get(), 2.0f, 1.0f);
            // 60 to 99 ticks until the next cast.
            nextCast = tickCount + 60 + random.nextInt(40);
        }
    }
}
