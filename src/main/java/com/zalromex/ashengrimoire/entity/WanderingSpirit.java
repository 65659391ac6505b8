/*
 * Defines a hostile spirit mob. Its goals make it float, fight in melee, stroll and look around,
 * and it takes as its target first whoever hurt it, then the nearest player. Melee swings fire the
 * "attack" animation on the "action" controller, which plays over the "main" walk or idle loop.
 * The animation constants and registerSpiritControllers are package-visible so BoundSpirit can
 * reuse the same controllers. Any trigger name used elsewhere must match the one registered here.
 */
package com.zalromex.ashengrimoire.entity;

import com.zalromex.ashengrimoire.registry.OSSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Hostile spirit that spawns on the surface in the dark and hunts players. Only those who can
 * see spirits see it drawn (see SpiritRenderers).
 */
public class WanderingSpirit extends Monster implements GeoEntity {

    /** Shared with {@link BoundSpirit}, which uses the same model and animation file. */
    static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    /**
     * Walk and idle loop, while attack plays once, so each trigger shows a single swing.
     */
    static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public WanderingSpirit(EntityType<? extends WanderingSpirit> type, Level level) {
        super(type, level);
        // Killing the spirit gives 5 experience.
        this.xpReward = 5;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 16.0)
                .add(Attributes.ATTACK_DAMAGE, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.FOLLOW_RANGE, 24.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Runs at 1.1 times its speed while chasing. The false flag makes it give up once the
        // target is out of sight.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.1, false));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
        // Whoever hurts it becomes its target ahead of the nearest-player search. That search,
        // through the true flag, only picks players it can see.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // Plays the swing whether or not the hit lands.
        this.triggerAnim("action", "attack");
        // Returns the inherited result, so callers still learn whether the hit landed.
        return super.doHurtTarget(target);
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
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        registerSpiritControllers(this, controllers);
    }

    /**
     * Controllers of the spirit model: "main" loops walk or idle, "action" plays only the
     * triggered "attack" over it.
     */
    static void registerSpiritControllers(GeoEntity spirit, AnimatableManager.ControllerRegistrar controllers) {
        // The 4-tick transition blends between walk and idle as movement starts or stops.
        controllers.add(new AnimationController<>(spirit, "main", 4, state ->
                state.setAndContinue(state.isMoving() ? WALK : IDLE)));
        // The predicate always stops, so this controller plays nothing until triggerAnim names
        // "attack"; the 2-tick transition blends the swing in.
        controllers.add(new AnimationController<>(spirit, "action", 2, state ->
                PlayState.STOP).triggerableAnim("attack", ATTACK));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
