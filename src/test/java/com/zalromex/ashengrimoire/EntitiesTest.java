/*
 * Ticks the mod's hostile mobs, summons, Shub spawn, Marid wave and spirit flame in a test world,
 * then checks targeting, damage, drops, lifetimes and save/load. Odd is a water-sensitive
 * pathfinder bound into the undead tag and serves as a generic foe. The helpers query entities by
 * class, count dropped items of one kind, kill with 1000 generic damage, place stone and run
 * natural spawn rules at the origin. Most checks read health after a fixed number of ticks, so the
 * expected numbers depend on the entities' attack timing and damage values.
 */
package com.zalromex.ashengrimoire;

import static org.junit.jupiter.api.Assertions.*;

import com.klikli_dev.occultism.common.entity.familiar.ShubNiggurathSpawnEntity;
import com.zalromex.ashengrimoire.entity.*;
import com.zalromex.ashengrimoire.registry.*;
import io.redspace.ironsspellbooks.capabilities.magic.*;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The mod's mobs, summons, wave and projectile ticked in a stand-in world. */
class EntitiesTest extends WorldTest {
    /**
     * Odd reports water sensitivity, which lets the Marid wave test tell it apart from the spirit
     * it spawns beside it.
     */
    static class Odd extends PathfinderMob {
        Odd(EntityType<Odd> t, Level l) { super(t, l); }
        @Override public boolean isSensitiveToWater() { return true; }
    }

    static final EntityType<Odd> ODD = EntityType.Builder.<Odd>of(Odd::new, MobCategory.MONSTER).build("test:odd");
    static {
        DefaultAttributes.put(ODD, Monster.createMonsterAttributes().build());
        // The undead tag lets tests aim behaviour that is only meant for undead targets at Odd.
        EntityTypeTags.UNDEAD.bind(ODD);
    }

    <T extends Entity> List<T> all(Class<T> c) {
        // Keeps only entities of class c, already cast; callers that use get(0) take the first
        // match.
        return level.getAllEntities().stream().filter(c::isInstance).map(c::cast).toList();
    }

    long drops(Item item) {
        return all(ItemEntity.class).stream().filter(i -> i.getItem().is(item)).count();
    }

    /**
     * 1000 damage kills any of these mobs in one hit, so death drops and death handling run at
     * once.
     */
    void kill(LivingEntity e) { e.hurt(level.damageSources().generic(), 1000); }

    void stone(int x, int y, int z) { level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3); }

    boolean spawns(EntityType<?> t) {
        // Runs the natural spawn rules registered for t at the origin, which wanderingSpirit
        // toggles through light level and difficulty.
        return SpawnPlacements.checkSpawnRules(t, level, MobSpawnType.NATURAL, new BlockPos(0, 0, 0), level.random);
    }

    /**
     * Fires a player-owned spirit flame from height 1 along z, forward or back by the sign of dz,
     * with damage 4.
     */
    SpiritFlameProjectile flame(double dz) {
        SpiritFlameProjectile f = new SpiritFlameProjectile(level, player);
        f.setPos(0, 1, 0);
        f.shoot(new Vec3(0, 0, dz));
        f.setDamage(4);
        level.addFreshEntity(f);
        return f;
    }

    @Test
    void wanderingSpirit() {
        EntityType<WanderingSpirit> type = OSEntities.WANDERING_SPIRIT.get();
        // The spawn rules want darkness and a non-peaceful difficulty: light 8 fails, and light 0
        // fails again under peaceful.
        assertTrue(spawns(type));
        level.setLight(8);
        assertFalse(spawns(type));
        level.setLight(0);
        level.setDifficulty(Difficulty.PEACEFUL);
        assertFalse(spawns(type));
        WanderingSpirit s = spawn(type, 0, 3);
        tick(6);
        assertSame(player, s.getTarget());
        // Within 6 ticks the spirit has targeted the player and taken 4 off the player's 20
        // health.
        assertEquals(16, player.getHealth());
        kill(s);
        // Death leaves exactly one ectoplasm item entity.
        assertEquals(1, drops(OSItems.ECTOPLASM.get()));
    }

    @Test
    void fallenDjinni() {
        FallenDjinni d = spawn(OSEntities.FALLEN_DJINNI.get(), 0, 10);
        // By tick 29 the djinni, spawned 10 blocks away, has fired one flame that it owns, moving
        // at 1.3 per tick.
        tick(29);
        assertSame(player, d.getTarget());
        SpiritFlameProjectile f = all(SpiritFlameProjectile.class).get(0);
        assertSame(d, f.getOwner());
        assertEquals(1.3, f.getDeltaMovement().length(), 1e-6);
        // Eleven more ticks let both hits land, and 20 minus 9 minus 7 leaves 4.
        tick(11);
        // its melee 9 and its flame 7
        assertEquals(4, player.getHealth());
        kill(d);
        assertEquals(1, drops(OSItems.DJINNI_HEART.get()));
    }

    @Test
    void summons() {
        // One cast of each spell at level 1 gives three mobs in all.
        cast(OSSpells.CALL_OF_THE_LOST.get(), 1);
        cast(OSSpells.SUMMON_AFRIT.get(), 1);
        List<Mob> mobs = all(Mob.class);
        assertEquals(3, mobs.size());
        for (Mob m : mobs) {
            assertSame(player, ((IMagicSummon) m).getSummoner());
            assertTrue(m.isAlliedTo(player));
            // Each summon is allied to the player, and hurt returns false for the player's attack
            // damage.
            assertFalse(m.hurt(level.damageSources().playerAttack(player), 5));
        }
        Odd foe = spawn(ODD, 0, 5);
        // The foe hurting the player is what turns every summon against it.
        player.hurt(level.damageSources().mobAttack(foe), 1);
        tick(12);
        for (Mob m : mobs) assertSame(foe, m.getTarget());
        assertTrue(foe.isOnFire());
        // the afrit's 6 and its fire's 1, each spirit's 3
        assertEquals(7, foe.getHealth());
        // The summons last 1800 ticks: after 12 + 1787 = 1799 ticks all of them remain, and the
        // next tick removes all of them.
        tick(1787);
        assertFalse(mobs.stream().anyMatch(Entity::isRemoved));
        tick(1);
        assertTrue(mobs.stream().allMatch(Entity::isRemoved));
    }

    @Test
    void shubSpawn() {
        cast(OSSpells.SHUB_SPAWN.get(), 2);
        ShubSpawn s = all(ShubSpawn.class).get(0);
        // At level 2 the spawn emerges on its 34th tick: not yet after 33 ticks, emerged after 34.
        tick(33);
        assertFalse(s.isEmerged());
        tick(1);
        assertTrue(s.isEmerged());
        tick(24);
        List<WanderingSpirit> foes = new ArrayList<>();
        // Eight spirits stand in a row from x -3.5 to 3.5 at z 10, in front of the player and the
        // spawn.
        for (int i = 0; i < 8; i++) foes.add(spawn(OSEntities.WANDERING_SPIRIT.get(), i - 3.5, 10));
        // the spirits go for the player; the spawn takes one, strikes it and grabs six
        tick(10);
        // Grabbed spirits are pulled back toward the spawn, with negative z, and carry Slowness
        // II, amplifier 1.
        assertEquals(6, foes.stream().filter(f -> f.getDeltaMovement().z < 0
                && f.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) && f.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier() == 1).count());
        assertEquals(1, foes.stream().filter(f -> f.hasEffect(MobEffects.WEAKNESS) && f.getHealth() == 6).count());
        // The one struck spirit is down to 6 and weakened, and the other seven all read 11.
        assertEquals(7, foes.stream().filter(f -> f.getHealth() == 11).count());
        // Recasting while the spawn is out removes it and leaves no Occultism familiar behind.
        cast(OSSpells.SHUB_SPAWN.get(), 2);
        assertTrue(s.isRemoved());
        assertTrue(all(ShubNiggurathSpawnEntity.class).isEmpty());
        cast(OSSpells.SHUB_SPAWN.get(), 2);
        kill(all(ShubSpawn.class).stream().filter(Entity::isAlive).findFirst().get());
        // Killing a fresh level 2 spawn leaves two familiars, and shubSaveLoad gets three at level
        // 3, so the count follows the cast level.
        assertEquals(2, all(ShubNiggurathSpawnEntity.class).size());
    }

    @Test
    void shubSaveLoad() {
        cast(OSSpells.SHUB_SPAWN.get(), 3);
        // The cast level survives a save and load: the copy loads as not emerged and, once
        // registered as a summon again, still leaves three familiars when killed.
        CompoundTag tag = all(ShubSpawn.class).get(0).saveWithoutId(new CompoundTag());
        ShubSpawn copy = OSEntities.SHUB_SPAWN.get().create(level);
        copy.load(tag);
        assertFalse(copy.isEmerged());
        level.addFreshEntity(copy);
        SummonManager.initSummon(player, copy, 99, new SummonedEntitiesCastData());
        kill(copy);
        assertEquals(3, all(ShubNiggurathSpawnEntity.class).size());
    }

    @Test
    void maridWave() {
        Odd wet = spawn(ODD, 0, 4);
        WanderingSpirit dry = spawn(OSEntities.WANDERING_SPIRIT.get(), 1, 6);
        LivingEntity pet = new ShubNiggurathSpawnEntity(level, player);
        pet.moveTo(-1, 0, 5, 0, 0);
        level.addFreshEntity(pet);
        BlockPos fire = new BlockPos(1, 0, 8), camp = new BlockPos(-1, 0, 8);
        level.setBlock(fire, Blocks.FIRE.defaultBlockState(), 3);
        level.setBlock(camp, Blocks.CAMPFIRE.defaultBlockState(), 3);
        // The first wave goes ahead along z. The second is made after the player turns to yaw 90,
        // which faces negative x, so it runs into the stone column at x -3.
        MaridWave wave = new MaridWave(level, player, 3, 6);
        level.addFreshEntity(wave);
        player.setYRot(90);
        MaridWave blocked = new MaridWave(level, player, 3, 6);
        level.addFreshEntity(blocked);
        for (int y = 0; y < 3; y++) stone(-3, y, 0);
        tick(1);
        assertEquals(0.62, wave.getZ(), 1e-9);
        // After 26 ticks the open wave is still there and it is gone on the 27th, while the
        // blocked wave was removed when it met the stone.
        tick(25);
        assertFalse(wave.isRemoved());
        assertTrue(blocked.isRemoved());
        // The water-sensitive Odd loses 12 of its 20 health, the spirit is pushed away along +z,
        // and the player's familiar is neither hurt nor moved. The wave also removes the fire and
        // puts out the campfire.
        assertEquals(8, wet.getHealth());
        assertEquals(10, dry.getHealth());
        assertTrue(dry.getDeltaMovement().z > 0);
        assertEquals(20, pet.getHealth());
        assertEquals(0, pet.getDeltaMovement().z);
        assertTrue(level.getBlockState(fire).isAir());
        assertFalse(level.getBlockState(camp).getValue(CampfireBlock.LIT));
        tick(1);
        assertTrue(wave.isRemoved());
    }

    @Test
    void spiritFlame() {
        Odd undead = spawn(ODD, 0, 5);
        SpiritFlameProjectile f = flame(1);
        tick(2);
        // At 1.3 per tick the flame is at z 2.6 after two ticks and still at height 1, so it does
        // not fall.
        assertEquals(2.6, f.getZ(), 1e-6);
        assertEquals(1, f.getY());
        tick(2);
        // Within four ticks, by z 5.2, the flame reaches the undead target at z 5. It takes 6 of
        // its 20 health although the flame's damage was set to 4, and the flame is removed on the
        // hit.
        assertEquals(14, undead.getHealth());
        assertTrue(f.isRemoved());
        stone(0, 1, -3);
        SpiritFlameProjectile g = flame(-1);
        tick(3);
        // Stone at z -3 ends the backward flame within three ticks.
        assertTrue(g.isRemoved());
    }
}
