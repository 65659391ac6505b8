/*
 * Casts a long-charge occult summon that raises a ShubSpawn in front of the caster and ties it to
 * a recast window. The first cast in onCast builds the spawn and takes its health from getHealth
 * and its attack damage from spell power. It then lets a SpellSummonEvent listener swap the
 * creature, adds whatever comes back to the world, and registers it with SummonManager through a
 * fresh SummonedEntitiesCastData. The RecastInstance holds that same cast data. Casts made while
 * that recast exists skip all of this. When the window closes, onRecastFinished lets SummonManager
 * decide whether the base recast handling runs.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.entity.ShubSpawn;
import com.zalromex.ashengrimoire.registry.OSEntities;
import com.zalromex.ashengrimoire.registry.OSSchools;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.events.SpellSummonEvent;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;

/** Raises one Shub-Niggurath spawn in front of the caster, with a recast window. */
public class ShubSpawnSpell extends AbstractSpell {

    /**
     * Registry id for the spell, also passed to SpellSummonEvent along with the level so listeners
     * can see which spell made the creature.
     */
    private final ResourceLocation spellId = AshenGrimoire.id("shub_spawn");
    /** 60 seconds: the summon lifetime and the recast window. */
    private static final int SUMMON_TIME = 20 * 60;

    /**
     * Epic at minimum, three levels, a 180-second cooldown, and the occult school resource.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(180)
            .build();

    public ShubSpawnSpell() {
        this.baseManaCost = 100;
        this.manaCostPerLevel = 20;
        // Spell power is the spawn's attack damage: 8, 10 and 12.
        this.baseSpellPower = 8;
        this.spellPowerPerLevel = 2;
        // 30 ticks, one and a half seconds, of charging, which the LONG cast type waits out before
        // onCast runs.
        this.castTime = 30;
    }

    /**
     * Health is shown rounded to whole points and damage to one decimal. The spawnling line shows
     * the level itself, the same number onCast passes to setSpawnlings.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.translatable("ui.irons_spellbooks.hp", Utils.stringTruncation(getHealth(spellLevel), 0)),
                Component.translatable("ui.irons_spellbooks.damage", Utils.stringTruncation(getSpellPower(spellLevel, caster), 1)),
                Component.translatable("ui.ashen_grimoire.spawnlings", spellLevel)
        );
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.GOAT_SCREAMING_AMBIENT);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.CHARGE_RAISED_HAND;
    }

    @Override
    public AnimationHolder getCastFinishAnimation() {
        return SpellAnimations.TOUCH_GROUND_ANIMATION;
    }

    @Override
    public int getRecastCount(int spellLevel, @Nullable LivingEntity entity) {
        // Fixed at 2 whatever the level; onCast passes this value into the RecastInstance it
        // creates.
        return 2;
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The helper settles the summons tracked in the cast data, and its boolean result decides
        // whether the base recast-finished handling also runs.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // The same cast data type onCast attaches to the recast, so the two must stay in step if
        // either changes.
        return new SummonedEntitiesCastData();
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
        // A cast inside the recast window only uses it up in super.onCast.
        if (!recasts.hasRecastForSpell(this)) {
            // A fresh cast data object per new summon is what links this spawn to the recast
            // opened below.
            SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
            ShubSpawn spawn = new ShubSpawn(OSEntities.SHUB_SPAWN.get(), level);
            // 2.5 blocks ahead on the caster's flat heading leaves a gap between the two bodies.
            Vec3 pos = entity.position().add(Vec3.directionFromRotation(0, entity.getYRot()).scale(2.5));
            // Faces the caster's yaw with zero pitch.
            spawn.moveTo(pos.x, pos.y, pos.z, entity.getYRot(), 0);
            // Base attribute values are set before the event, so any listener sees the spawn
            // already scaled to the level.
            spawn.getAttribute(Attributes.MAX_HEALTH).setBaseValue(getHealth(spellLevel));
            spawn.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(getSpellPower(spellLevel, entity));
            // Fills health to the maximum just set, e.g. 140 at level 3, so the spawn starts at
            // full health.
            spawn.setHealth(spawn.getMaxHealth());
            // One lesser spawn per level is released when it dies.
            spawn.setSpawnlings(spellLevel);
            spawn.startEmerging();
            // The creature the event returns, not necessarily the one built above, is what enters
            // the world and is tracked as the summon.
            ShubSpawn creature = (ShubSpawn) NeoForge.EVENT_BUS
                    .post(new SpellSummonEvent(entity, spawn, spellId, spellLevel)).getCreature();
            level.addFreshEntity(creature);
            // Registers the creature as the caster's summon for SUMMON_TIME ticks and records it
            // in castData.
            SummonManager.initSummon(entity, creature, SUMMON_TIME, castData);
            // Opens the recast window with the same castData and the same SUMMON_TIME, so the
            // recast and the summon it tracks share one duration.
            recasts.addRecast(new RecastInstance(getSpellId(), spellLevel,
                    getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, castData), playerMagicData);
        }
        // Reached on both paths; on a first cast the recast has already been added by the time the
        // base handling runs.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Shared by the tooltip and onCast, so the shown and the real health cannot drift apart.
     */
    private float getHealth(int spellLevel) {
        // 100, 120 and 140; level 2 matches the spawn's default of 120.
        return 80 + spellLevel * 20f;
    }
}
