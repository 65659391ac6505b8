package com.zalromex.ashengrimoire.entity;

import com.zalromex.ashengrimoire.registry.OSEntities;
import com.zalromex.ashengrimoire.registry.OSSpells;

import io.redspace.ironsspellbooks.damage.DamageSources;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A wall of water that advances {@code SPEED} blocks per tick along a fixed heading, following
 * the ground up and down steps. Each tick it hits living targets once, pushes them along its
 * heading (scaled by knockback resistance) and douses fire and campfires in its path.
 */
public class MaridWave extends Projectile {

    /**
     * Synced so that client-side spray and crumble particles match the width set at cast time on
     * the server.
     */
    private static final EntityDataAccessor<Float> WIDTH =
            SynchedEntityData.defineId(MaridWave.class, EntityDataSerializers.FLOAT);

    public static final int LIFE = 26;
    /** Water-wall height above the ground. */
    public static final float HEIGHT = 2.8f;

    private static final double SPEED = 0.62;
    /** Extra hitbox reach behind / in front of the centerline. */
    public static final float BACK = 1.6f;
    public static final float FRONT = 1.2f;

    private float damage = 6f;
    private boolean broken;
    private final Set<UUID> hit = new HashSet<>();

    public MaridWave(EntityType<? extends MaridWave> type, Level level) {
        super(type, level);
        // The wave is moved only by setPos, never by collision or gravity.
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    public MaridWave(Level level, LivingEntity caster, float width, float damage) {
        this(OSEntities.MARID_WAVE.get(), level);
        this.setOwner(caster);
        this.damage = damage;
        this.entityData.set(WIDTH, width);
        this.setYRot(caster.getYRot());
        this.yRotO = this.getYRot();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(WIDTH, 3f);
    }

    public float getWidth() {
        return this.entityData.get(WIDTH);
    }

    /** Fixed flat heading horizontally -- the wall never pitches or turns on its own. */
    public Vec3 forward() {
        return Vec3.directionFromRotation(0, this.getYRot());
    }

    @Override
    public void tick() {
        super.tick();

        Vec3 dir = forward();

        // Advance straight ahead and snap to the ground at that spot;
        // a blocked path or the end of its life breaks the wave.
        Vec3 next = followGround(this.position().add(dir.scale(SPEED)));
        // This check runs before the side split so client and server both break the wave. About 26
        // moves of 0.62 each carry it roughly 16 blocks.
        if (next == null || this.tickCount > LIFE) {
            breakWave();
            return;
        }
        this.setPos(next);

        if (this.level().isClientSide) {
            spray(dir);
            return;
        }

        Entity owner = this.getOwner();
        // A flat unit vector at right angles to the heading, used to measure positions across the
        // wall.
        Vec3 side = new Vec3(-dir.z, 0, dir.x);
        float halfWidth = this.getWidth() / 2f;
        // This is only a coarse search around the foot. The BACK margin covers the BACK/FRONT
        // reach, and the exact band test follows below.
        AABB box = new AABB(this.position(), this.position())
                .inflate(halfWidth + BACK, 0, halfWidth + BACK)
                .expandTowards(0, HEIGHT, 0);

        for (LivingEntity e : this.level().getEntitiesOfClass(LivingEntity.class, box,
                t -> t != owner && t.isAlive())) {
            Vec3 rel = e.position().subtract(this.position());
            double along = rel.dot(dir);
            double across = rel.dot(side);
            // along-heading must sit in the (asymmetric) front/back band; sideways within halfWidth
            if (along < -BACK - e.getBbWidth() / 2 || along > FRONT + e.getBbWidth() / 2) continue;
            if (Math.abs(across) > halfWidth + e.getBbWidth() / 2) continue;
            // a wall of cold water douses anyone standing in it
            e.clearFire();
            // allies are neither hurt nor shoved
            if (owner instanceof LivingEntity caster && DamageSources.isFriendlyFireBetween(e, caster)) continue;

            // The set holds each target's UUID for this wave's whole life, so a target is damaged
            // only once, but it is still shoved every tick it stays inside.
            if (this.hit.add(e.getUUID())) {
                // water-sensitive mobs take double damage
                float amount = e.isSensitiveToWater() ? this.damage * 2f : this.damage;
                DamageSources.applyDamage(e, amount, OSSpells.MARID_WAVE.get().getDamageSource(this, owner));
            }
            // shove along the heading, scaled by the target's knockback resistance
            double resist = 1.0 - Mth.clamp(e.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 0, 1);
            Vec3 push = dir.scale(0.85 * resist).add(0, 0.18 * resist, 0);
            // A quarter of the target's own velocity is kept, so the wave mostly overrides its
            // movement.
            e.setDeltaMovement(e.getDeltaMovement().scale(0.25).add(push));
            // Without this flag the new velocity is not sent to the client, so a player would not
            // see or feel the shove.
            e.hurtMarked = true;
        }

        douse(dir, side, halfWidth);

        if (this.tickCount % 6 == 0) {
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.GENERIC_SPLASH, SoundSource.PLAYERS, 0.8f, 0.6f + this.random.nextFloat() * 0.3f);
        }
    }

    /** Put out any fire and any lit campfire standing in the wall as it sweeps by. */
    private void douse(Vec3 dir, Vec3 side, float halfWidth) {
        // Samples every half block across the width. A width of 3 checks seven points from -1.5 to
        // 1.5.
        for (float a = -halfWidth; a <= halfWidth; a += 0.5f) {
            Vec3 p = this.position().add(side.scale(a)).add(dir.scale(0.3));
            // Checks from the block under the wall up to two above it.
            for (int up = -1; up < 3; up++) {
                BlockPos pos = BlockPos.containing(p.x, p.y + up, p.z);
                BlockState state = this.level().getBlockState(pos);
                if (state.getBlock() instanceof BaseFireBlock) {
                    this.level().removeBlock(pos, false);
                    this.level().playSound(null, pos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.5f, 1.6f);
                } else if (CampfireBlock.isLitCampfire(state)) {
                    this.level().levelEvent(null, 1009, pos, 0);
                    CampfireBlock.dowse(this.getOwner(), this.level(), pos, state);
                    // The LIT state is also cleared directly after dowse.
                    this.level().setBlockAndUpdate(pos, state.setValue(CampfireBlock.LIT, false));
                }
            }
        }
    }

    /**
     * Find the first open block at or up to two above the advanced spot and drop to the ground
     * below it (at most four blocks); null if the way is blocked.
     */
    @Nullable
    private Vec3 followGround(Vec3 pos) {
        // The 0.5 offset keeps a y sitting exactly on a block top inside the block the wall stands
        // in.
        BlockPos base = BlockPos.containing(pos.x, pos.y + 0.5, pos.z);
        for (int up = 0; up <= 2; up++) {
            BlockPos p = base.above(up);
            if (!solid(p)) {
                int down = 0;
                // A deeper drop stops after four blocks, and the wave then carries on at that
                // height over the gap.
                while (down < 4 && !solid(p.below())) {
                    p = p.below();
                    down++;
                }
                // The block's bottom y is the ground surface, while x and z stay exactly on the
                // path.
                return new Vec3(pos.x, p.getY(), pos.z);
            }
        }
        return null;
    }

    private boolean solid(BlockPos pos) {
        return !this.level().getBlockState(pos).getCollisionShape(this.level(), pos).isEmpty();
    }

    /** Broad wall spray streaming out along and beyond the face (client-side). */
    private void spray(Vec3 dir) {
        Vec3 side = new Vec3(-dir.z, 0, dir.x);
        float halfWidth = this.getWidth() / 2f;
        // The wall rises to full height over its first four ticks, so at tick 2 it is at half
        // height.
        float grow = Math.min(1f, this.tickCount / 4f);
        for (int i = 0; i < 8; i++) {
            double a = (this.random.nextDouble() * 2 - 1) * halfWidth * 0.9;
            // whitewater crest
            Vec3 crest = this.position().add(side.scale(a)).add(dir.scale(0.9)).add(0, HEIGHT * grow * 0.85, 0);
            this.level().addParticle(ParticleTypes.SPLASH, crest.x, crest.y, crest.z,
                    dir.x * 0.3, 0.1, dir.z * 0.3);
            // foamy base kept in the wall well below the crest
            Vec3 foot = this.position().add(side.scale(a)).add(dir.scale(FRONT));
            this.level().addParticle(ParticleTypes.SPLASH, foot.x, foot.y + 0.1, foot.z,
                    dir.x * 0.4, 0.2, dir.z * 0.4);
        }
        // mist curling off the spray
        if (this.random.nextInt(2) == 0) {
            double a = (this.random.nextDouble() * 2 - 1) * halfWidth * 0.8;
            Vec3 lip = this.position().add(side.scale(a)).add(dir.scale(1.1)).add(0, HEIGHT * grow * 0.75, 0);
            this.level().addParticle(ParticleTypes.CLOUD, lip.x, lip.y, lip.z,
                    dir.x * 0.12, 0.02, dir.z * 0.12);
        }
        // a thin cascade down the face
        Vec3 drop = this.position().add(side.scale((this.random.nextDouble() * 2 - 1) * halfWidth)).add(dir.scale(0.6))
                .add(0, HEIGHT * grow * 0.8, 0);
        this.level().addParticle(ParticleTypes.FALLING_WATER, drop.x, drop.y, drop.z, 0, 0, 0);
    }

    private void breakWave() {
        if (this.level().isClientSide) {
            // The client can reach here on several ticks before the server's removal arrives, so
            // the flag limits the crumble to one burst.
            if (this.broken) return;
            this.broken = true;
            Vec3 dir = forward();
            Vec3 side = new Vec3(-dir.z, 0, dir.x);
            // crumble the wall in place
            for (int i = 0; i < 30; i++) {
                Vec3 p = this.position()
                        .add(side.scale((this.random.nextDouble() * 2 - 1) * this.getWidth() / 2))
                        .add(0, this.random.nextDouble() * HEIGHT * 0.6, 0);
                this.level().addParticle(ParticleTypes.SPLASH, p.x, p.y, p.z, dir.x * 0.2, 0.3, dir.z * 0.2);
            }
        } else {
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.GENERIC_SPLASH, SoundSource.PLAYERS, 1.2f, 0.5f);
            this.discard();
        }
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    @Override
    public boolean shouldBeSaved() {
        // A wave is not written to disk, so it is gone after a reload.
        return false;
    }
}
