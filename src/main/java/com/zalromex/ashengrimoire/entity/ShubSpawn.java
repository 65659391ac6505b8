/*
 * Runs a summoned GeckoLib mob that starts buried and rises over EMERGE_TICKS server ticks before
 * it can move, then fights for its summoner with sweeping melee hits and a periodic tentacle pull.
 * The synced EMERGED flag ties the pieces together: the server tick counts the rise, isImmobile
 * reads the flag to freeze the mob, and the client animation predicate reads it to hold the emerge
 * pose. The flag defaults to true, so the rise only happens when startEmerging is called on the
 * server. grabCooldown is counted down in tick and reset by TentacleGrabGoal, which gates how
 * often the pull can run. On a server-side death with a living summoner the mob releases
 * spawnlings ShubNiggurathSpawnEntity instances in a ring, while unsummoning only plays effects
 * and discards it.
 */
package com.zalromex.ashengrimoire.entity;

import com.zalromex.ashengrimoire.registry.OSSpells;
import com.klikli_dev.occultism.common.entity.familiar.ShubNiggurathSpawnEntity;

import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericCopyOwnerTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericFollowOwnerGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericProtectOwnerTargetGoal;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Summoned spawn that rises from the ground before it can act, pulls nearby
 * foes in with a tentacle grab, and releases lesser spawn when it dies.
 */
public class ShubSpawn extends PathfinderMob implements IMagicSummon, GeoEntity {

    /**
     * IDLE and WALK loop, ATTACK and GRAB play once, and EMERGE plays once and then holds its last
     * frame until predicate switches away from it.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");
    private static final RawAnimation GRAB = RawAnimation.begin().thenPlay("grab");
    private static final RawAnimation EMERGE = RawAnimation.begin().thenPlayAndHold("emerge");

    /**
     * Synced to clients because the client-side animation predicate and the server-side movement
     * lock must both agree on whether the rise is finished.
     */
    private static final EntityDataAccessor<Boolean> EMERGED =
            SynchedEntityData.defineId(ShubSpawn.class, EntityDataSerializers.BOOLEAN);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /** Ticks the tentacle rise takes. The mob is immobile until complete. */
    public static final int EMERGE_TICKS = 34;

    /**
     * Starts at 60, so no grab can happen in the first 60 server ticks. The countdown also runs
     * during the 34-tick rise, which leaves 26 ticks after emerging.
     */
    private int grabCooldown = 60;
    /**
     * Counts server ticks of the current rise. It is not saved, so a mob reloaded mid-rise
     * restarts from 0.
     */
    private int emergeTicks;
    /**
     * Client-only countdown that keeps the ATTACK animation selected while it is above 0.
     */
    private int attackTicks;
    /**
     * Number of lesser spawn released in die(). It is both the loop bound and the divisor for the
     * ring angle.
     */
    private int spawnlings = 2;

    public ShubSpawn(EntityType<? extends ShubSpawn> type, Level level) {
        super(type, level);
        // A kill grants no experience.
        this.xpReward = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 120.0)
                .add(Attributes.ATTACK_DAMAGE, 10.0)
                .add(Attributes.ATTACK_KNOCKBACK, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.26)
                .add(Attributes.ARMOR, 10.0)
                .add(Attributes.ARMOR_TOUGHNESS, 2.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.9)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.STEP_HEIGHT, 1.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The default true means a mob spawned without startEmerging can act at once.
        builder.define(EMERGED, true);
    }

    public boolean isEmerged() {
        return this.entityData.get(EMERGED);
    }

    /** Server: begin the rise. */
    public void startEmerging() {
        // Clearing the flag makes the server branch of tick count emergeTicks back up to
        // EMERGE_TICKS.
        this.entityData.set(EMERGED, false);
        this.emergeTicks = 0;
    }

    /**
     * Zero or a negative value releases no spawn, because the loop body, including the angle
     * division, never runs.
     */
    public void setSpawnlings(int spawnlings) {
        this.spawnlings = spawnlings;
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win. The grab at 1 outranks melee at 2, and both act on whatever target
        // the targetSelector goals below have set.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new TentacleGrabGoal());
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.15, true));
        this.goalSelector.addGoal(7, new GenericFollowOwnerGoal(this, this::getSummoner, 1.0, 14f, 5f, false, 25f));
        this.goalSelector.addGoal(8, new WaterAvoidingRandomStrollGoal(this, 0.7));
        this.goalSelector.addGoal(9, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.goalSelector.addGoal(10, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
        this.targetSelector.addGoal(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
        this.targetSelector.addGoal(3, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
        // The summoner is excluded as a retaliation target. setAlertOthers also lets nearby mobs
        // of this kind join in.
        this.targetSelector.addGoal(4, new GenericHurtByTargetGoal(this, e -> e == getSummoner()).setAlertOthers());
        this.targetSelector.addGoal(5, new GenericProtectOwnerTargetGoal(this, this::getSummoner));
    }

    @Override
    protected boolean isImmobile() {
        // Movement input is suppressed for the whole rise, not only while the entity is otherwise
        // immobile.
        return super.isImmobile() || !isEmerged();
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide) {
            // A new swing sets 16 ticks; the value then counts down to 0. If the mob is still
            // swinging when it reaches 0, it restarts, so the attack pose persists through long
            // swings.
            if (this.swinging && this.attackTicks <= 0) {
                this.attackTicks = 16;
            } else if (this.attackTicks > 0) {
                this.attackTicks--;
            }
            // slime dripping from the maw
            if (isEmerged() && this.tickCount % 5 == 0) {
                // Uses a point 0.9 blocks ahead along the body yaw and 1 block up, with Gaussian
                // jitter of about 0.2 on x and z.
                Vec3 mouth = this.position().add(Vec3.directionFromRotation(0f, this.yBodyRot).scale(0.9))
                        .add(0, 1.0, 0);
                this.level().addParticle(ParticleTypes.ITEM_SLIME,
                        mouth.x + this.random.nextGaussian() * 0.2, mouth.y,
                        mouth.z + this.random.nextGaussian() * 0.2, 0, 0, 0);
            }
            // The client stops here, so the rise, the sounds and the cooldown are advanced only on
            // the server.
            return;
        }

        if (!isEmerged()) {
            // rising - earth FX at the base
            BlockState ground = this.level().getBlockState(this.blockPosition().below());
            // The dust uses the block below as its texture, so it is skipped over air.
            if (!ground.isAir()) {
                MagicManager.spawnParticles(this.level(), new BlockParticleOption(ParticleTypes.BLOCK, ground),
                        this.getX(), this.getY() + 0.1, this.getZ(), 8, 0.7, 0.1, 0.7, 0.15, false);
            }
            this.emergeTicks++;
            // The ink burst and emerge sound play once, on the first counted tick.
            if (this.emergeTicks == 1) {
                MagicManager.spawnParticles(this.level(), ParticleTypes.SQUID_INK, this.getX(), this.getY() + 0.3,
                        this.getZ(), 30, 0.8, 0.2, 0.8, 0.05, false);
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                        SoundEvents.WARDEN_EMERGE, SoundSource.NEUTRAL, 1.2f, 1.5f);
            }
            // On tick 34 the flag flips to true. That ends this branch and releases isImmobile and
            // the predicate in the same step.
            if (this.emergeTicks >= EMERGE_TICKS) {
                this.entityData.set(EMERGED, true);
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                        SoundEvents.GOAT_SCREAMING_AMBIENT, SoundSource.NEUTRAL, 2.0f, 0.5f);
            }
        }

        // Decremented every server tick whether or not the mob has emerged.
        if (this.grabCooldown > 0) {
            this.grabCooldown--;
        }
    }

    /** Melee hit: weakens the target and sweeps nearby enemies. */
    @Override
    public boolean doHurtTarget(Entity target) {
        // The damage source comes from the registered spell and is attributed to the summoner.
        DamageSource source = OSSpells.SHUB_SPAWN.get().getDamageSource(this, getSummoner());
        boolean hit = Utils.doMeleeAttack(this, target, source);
        if (hit) {
            if (target instanceof LivingEntity living) {
                living.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0), this);
            }
            // half-damage sweep that knocks nearby enemies back
            float sweep = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE) * 0.5f;
            // The box is the target's box grown 2.5 on x and z and 1 on y. It leaves out the main
            // target, this mob, dead entities, allies and the summoner.
            for (LivingEntity other : this.level().getEntitiesOfClass(LivingEntity.class,
                    target.getBoundingBox().inflate(2.5, 1.0, 2.5),
                    e -> e != target && e != this && e.isAlive() && !this.isAlliedTo(e) && e != this.getSummoner())) {
                if (DamageSources.applyDamage(other, sweep, source)) {
                    // Horizontal-only direction from this mob to the victim, scaled to 0.7. The
                    // push happens only if the sweep damage landed.
                    Vec3 push = other.position().subtract(this.position()).multiply(1, 0, 1).normalize().scale(0.7);
                    other.push(push.x, 0.25, push.z);
                    // Flags the changed velocity so it is sent to clients.
                    other.hurtMarked = true;
                }
            }
            MagicManager.spawnParticles(this.level(), ParticleTypes.SQUID_INK,
                    target.getX(), target.getY() + target.getBbHeight() * 0.5, target.getZ(),
                    10, 0.4, 0.4, 0.4, 0.05, false);
        }
        return hit;
    }

    @Override
    public void die(DamageSource damageSource) {
        // Runs before super.die so the summon helper handles the death first.
        this.onDeathHelper();
        super.die(damageSource);
        // Without a server level or a living summoner, no spawn are released and no burst
        // particles appear.
        if (!this.level().isClientSide && this.getSummoner() instanceof LivingEntity summoner) {
            // release lesser spawn in a ring around the body
            for (int i = 0; i < spawnlings; i++) {
                ShubNiggurathSpawnEntity spawn = new ShubNiggurathSpawnEntity(this.level(), summoner);
                // Gives evenly spaced angles. With 2 the spawn appear at 0 and π, on opposite
                // sides. With 3 they are 120° apart.
                float angle = i * Mth.TWO_PI / spawnlings;
                // Each spawn is placed 0.8 blocks out on its angle and 0.5 up, with a random yaw.
                spawn.moveTo(this.getX() + Mth.cos(angle) * 0.8, this.getY() + 0.5,
                        this.getZ() + Mth.sin(angle) * 0.8, this.random.nextFloat() * 360f, 0f);
                // Launches each spawn outward at 0.3 horizontally and 0.4 upward.
                spawn.setDeltaMovement(Mth.cos(angle) * 0.3, 0.4, Mth.sin(angle) * 0.3);
                this.level().addFreshEntity(spawn);
            }
            MagicManager.spawnParticles(this.level(), ParticleTypes.SQUID_INK, this.getX(), this.getY() + 1.2,
                    this.getZ(), 50, 0.8, 0.8, 0.8, 0.1, false);
            MagicManager.spawnParticles(this.level(), ParticleTypes.ITEM_SLIME, this.getX(), this.getY() + 1.2,
                    this.getZ(), 40, 0.8, 0.8, 0.8, 0.2, false);
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Damage the summon helper says to ignore is rejected before any vanilla handling.
        if (this.shouldIgnoreDamage(source)) return false;
        return super.hurt(source, amount);
    }

    @Override
    public boolean isAlliedTo(Entity entity) {
        // An entity counts as allied if either the vanilla team check or the summon helper says
        // so.
        return super.isAlliedTo(entity) || this.isAlliedHelper(entity);
    }

    @Override
    public void onRemovedFromLevel() {
        // The summon helper runs before vanilla removal.
        this.onRemovedHelper(this);
        super.onRemovedFromLevel();
    }

    @Override
    public void onUnSummon() {
        // Nothing happens on the client. setRemoved with DISCARDED skips die(), so no death logic
        // runs.
        if (!this.level().isClientSide) {
            // dissolve without releasing spawnlings
            MagicManager.spawnParticles(this.level(), ParticleTypes.SQUID_INK, this.getX(), this.getY() + 1,
                    this.getZ(), 40, 0.8, 1.0, 0.8, 0.05, false);
            MagicManager.spawnParticles(this.level(), ParticleTypes.LARGE_SMOKE, this.getX(), this.getY() + 1,
                    this.getZ(), 20, 0.8, 1.0, 0.8, 0.02, false);
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.GOAT_SCREAMING_DEATH, SoundSource.NEUTRAL, 1.5f, 0.5f);
            this.setRemoved(RemovalReason.DISCARDED);
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Only the emerged flag and the spawn count persist, while emergeTicks and the cooldowns
        // do not.
        tag.putBoolean("Emerged", isEmerged());
        tag.putInt("Spawnlings", spawnlings);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without the Emerged key loads as already risen.
        this.entityData.set(EMERGED, !tag.contains("Emerged") || tag.getBoolean("Emerged"));
        // A missing Spawnlings key reads as 0, not the field's default of 2.
        this.spawnlings = tag.getInt("Spawnlings");
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.GOAT_SCREAMING_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.GOAT_SCREAMING_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.GOAT_SCREAMING_DEATH;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Every footstep uses the ravager step sound at 0.4 volume and 0.8 pitch, regardless of
        // the block.
        this.playSound(SoundEvents.RAVAGER_STEP, 0.4f, 0.8f);
    }

    @Override
    public float getVoicePitch() {
        // Gives a pitch between 0.45 and 0.55.
        return 0.45f + this.random.nextFloat() * 0.1f;
    }

    @Override
    public int getAmbientSoundInterval() {
        // Ambient sounds use an interval of 200 ticks.
        return 200;
    }

    @Override
    protected boolean shouldDespawnInPeaceful() {
        // The mob stays when difficulty is peaceful.
        return false;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // The mob is never despawned by distance.
        return false;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // "main" loops emerge/attack/walk/idle; "action" only plays the triggered grab
        controllers.add(new AnimationController<>(this, "main", 4, this::predicate));
        // The action controller's predicate always returns STOP, so it only plays when triggerAnim
        // fires "grab" from TentacleGrabGoal.
        controllers.add(new AnimationController<>(this, "action", 2, state ->
                PlayState.STOP).triggerableAnim("grab", GRAB));
    }

    /**
     * Checks in priority order: emerge while rising, then the attack countdown, then walk or idle
     * by movement. It runs on the client, where attackTicks is maintained.
     */
    private PlayState predicate(AnimationState<ShubSpawn> state) {
        if (!isEmerged()) {
            return state.setAndContinue(EMERGE);
        }
        if (this.attackTicks > 0) {
            return state.setAndContinue(ATTACK);
        }
        return state.setAndContinue(state.isMoving() ? WALK : IDLE);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Tentacle grab: drags nearby foes toward the spawn and lifts them.
     * The pull happens on the 7th tick of the goal.
     */
    private class TentacleGrabGoal extends Goal {
        /**
         * Counts ticks since start, and the pull fires when it reaches 7.
         */
        private int timer;

        @Override
        public boolean canUse() {
            LivingEntity target = ShubSpawn.this.getTarget();
            // Needs the mob risen, the cooldown at 0, and a live target in sight. The target must
            // also be between 3 and 12 blocks away, since 9 and 144 are the squared distances.
            return ShubSpawn.this.isEmerged() && ShubSpawn.this.grabCooldown <= 0
                    && target != null && target.isAlive()
                    && ShubSpawn.this.distanceToSqr(target) > 9.0
                    && ShubSpawn.this.distanceToSqr(target) < 144.0
                    && ShubSpawn.this.hasLineOfSight(target);
        }

        @Override
        public boolean canContinueToUse() {
            // The goal lasts 30 ticks whatever the target does, which holds the mob in the grab
            // for that time.
            return this.timer < 30;
        }

        @Override
        public void start() {
            this.timer = 0;
            // "action" and "grab" must match the controller and trigger names registered in
            // registerControllers.
            ShubSpawn.this.triggerAnim("action", "grab");
            ShubSpawn.this.playSound(SoundEvents.GOAT_SCREAMING_PREPARE_RAM, 2.0f, 0.5f);
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            // Makes timer advance once per server tick, so the pull lands exactly 7 ticks after
            // start.
            return true;
        }

        @Override
        public void tick() {
            LivingEntity target = ShubSpawn.this.getTarget();
            if (target != null) {
                ShubSpawn.this.getLookControl().setLookAt(target, 30, 30);
            }
            this.timer++;
            // Every tick except the seventh only turns the mob to face the target.
            if (this.timer != 7) {
                return;
            }
            // drag in the target and mobs hostile to the summoner or this spawn,
            // never the summoner or allies, at most six
            Entity summoner = ShubSpawn.this.getSummoner();
            // Searches the mob's box grown by 10. The lambda uses the target captured at the start
            // of this tick.
            List<LivingEntity> prey = ShubSpawn.this.level().getEntitiesOfClass(LivingEntity.class,
                    ShubSpawn.this.getBoundingBox().inflate(10),
                    e -> e != ShubSpawn.this && e.isAlive() && e != summoner
                            && !ShubSpawn.this.isAlliedTo(e)
                            && (e == target || (e instanceof Mob mob
                                    && (mob.getTarget() == summoner || mob.getTarget() == ShubSpawn.this))));
            // Takes the first six in list order, not the six nearest.
            for (LivingEntity e : prey.subList(0, Math.min(6, prey.size()))) {
                Vec3 to = ShubSpawn.this.position().subtract(e.position());
                double dist = to.length();
                // knockback resistance scales both the pull and the lift
                double resist = 1.0 - Mth.clamp(e.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 0.0, 1.0);
                // At distance 8 with resist 1, horizontal speed is min(2.2, 0.5 + 1.36) = 1.86 and
                // lift is 0.3 + 0.16 = 0.46. Beyond 10 blocks the horizontal speed stays capped at
                // 2.2.
                Vec3 pull = to.normalize().scale(Math.min(2.2, 0.5 + dist * 0.17) * resist)
                        .add(0, (0.3 + dist * 0.02) * resist, 0);
                // Replaces the victim's velocity rather than adding to it, then flags it for
                // client sync.
                e.setDeltaMovement(pull);
                e.hurtMarked = true;
                // Slowness II for 40 ticks.
                e.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 1), ShubSpawn.this);
                // tendril line FX from maw to victim
                Vec3 from = ShubSpawn.this.position().add(0, 1.5, 0);
                Vec3 endPos = e.position().add(0, e.getBbHeight() * 0.5, 0);
                // Places 11 ink points at fractions 0, 0.1, … 1.0 along the line.
                for (int s = 0; s <= 10; s++) {
                    Vec3 p = from.lerp(endPos, s / 10.0);
                    MagicManager.spawnParticles(ShubSpawn.this.level(), ParticleTypes.SQUID_INK,
                            p.x, p.y, p.z, 1, 0.05, 0.05, 0.05, 0, false);
                }
            }
            ShubSpawn.this.playSound(SoundEvents.SLIME_JUMP, 2.0f, 0.5f);
            // The cooldown becomes 120 to 159 ticks even if nothing was pulled. tick counts it
            // down.
            ShubSpawn.this.grabCooldown = 120 + ShubSpawn.this.random.nextInt(40);
        }
    }

}
