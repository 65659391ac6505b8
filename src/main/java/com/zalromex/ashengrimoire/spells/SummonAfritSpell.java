/*
 * Casts a long-charge occult summon that places a SummonedAfrit beside the caster and ties it to a
 * recast window. A first cast in onCast builds the afrit, scales its health with getHealth and its
 * attack damage with spell power, and posts a SpellSummonEvent that may replace it. It then adds
 * the returned creature to the world and tracks it through a SummonedEntitiesCastData shared by
 * SummonManager and the new RecastInstance. While that recast exists, further casts create
 * nothing. When it finishes, onRecastFinished runs the SummonManager helper, and its result
 * decides whether the base recast handling follows.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.entity.SummonedAfrit;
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

/** Calls one afrit to the caster's side, with a recast window. */
public class SummonAfritSpell extends AbstractSpell {

    /**
     * Registry id, also handed to SpellSummonEvent with the level so listeners know the source
     * spell.
     */
    private final ResourceLocation spellId = AshenGrimoire.id("summon_afrit");
    /** 90 seconds: the summon lifetime and the recast window. */
    private static final int SUMMON_TIME = 20 * 90;

    /**
     * Rare at minimum, five levels and a 120-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    public SummonAfritSpell() {
        this.baseManaCost = 70;
        this.manaCostPerLevel = 12;
        // Spell power is the afrit's attack damage, from 6 at level 1 to 14 at level 5.
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 2;
        // 25 ticks, one and a quarter seconds, of charging before onCast, as the cast type is
        // LONG.
        this.castTime = 25;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Health rounded to whole points and damage to one decimal, from the same getHealth and
        // spell power that onCast applies.
        return List.of(
                Component.translatable("ui.irons_spellbooks.hp", Utils.stringTruncation(getHealth(spellLevel), 0)),
                Component.translatable("ui.irons_spellbooks.damage", Utils.stringTruncation(getSpellPower(spellLevel, caster), 1))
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
        return Optional.of(SoundEvents.BLAZE_AMBIENT);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.CHARGE_RAISED_HAND;
    }

    @Override
    public int getRecastCount(int spellLevel, @Nullable LivingEntity entity) {
        // Constant 2 at all levels; onCast feeds it into the RecastInstance.
        return 2;
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // SummonManager settles the tracked summons first; only a true result lets the base
        // recast-finished handling run.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // The same cast data type onCast builds, so both must change together.
        return new SummonedEntitiesCastData();
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
        // A cast inside the recast window only uses it up in super.onCast.
        if (!recasts.hasRecastForSpell(this)) {
            // A new cast data per summon is the link between this afrit and its recast.
            SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
            SummonedAfrit afrit = new SummonedAfrit(OSEntities.SUMMONED_AFRIT.get(), level);
            // Yaw + 90 points to the caster's right; 1.5 blocks clears both bodies.
            Vec3 pos = entity.position().add(Vec3.directionFromRotation(0, entity.getYRot() + 90).scale(1.5));
            // Faces the same yaw as the caster with zero pitch, standing beside rather than in
            // front.
            afrit.moveTo(pos.x, pos.y, pos.z, entity.getYRot(), 0);
            // Attributes are scaled before the event, so listeners receive an afrit already sized
            // to the level.
            afrit.getAttribute(Attributes.MAX_HEALTH).setBaseValue(getHealth(spellLevel));
            afrit.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(getSpellPower(spellLevel, entity));
            // Raises health to the new maximum, e.g. 60 at level 3, so the afrit starts full.
            afrit.setHealth(afrit.getMaxHealth());
            // Whatever creature the event hands back is the one spawned and tracked.
            SummonedAfrit creature = (SummonedAfrit) NeoForge.EVENT_BUS
                    .post(new SpellSummonEvent(entity, afrit, spellId, spellLevel)).getCreature();
            level.addFreshEntity(creature);
            // Binds the creature to the caster as a summon lasting SUMMON_TIME ticks and stores it
            // in castData.
            SummonManager.initSummon(entity, creature, SUMMON_TIME, castData);
            // The recast carries the same castData and SUMMON_TIME, so the recast window and the
            // summon share one duration.
            recasts.addRecast(new RecastInstance(getSpellId(), spellLevel,
                    getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, castData), playerMagicData);
        }
        // Runs on both paths, after the recast has been added on a first cast.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * The tooltip and onCast both call this, so the displayed and the real health agree.
     */
    private float getHealth(int spellLevel) {
        // From 40 at level 1 to 80 at level 5.
        return 30 + spellLevel * 10f;
    }
}
