/*
 * Summons a circle of BoundSpirit allies around the caster for 90 seconds and opens a recast
 * window tracked by the spellbook's recast system. Casting again while that recast is pending
 * summons nothing and only runs the base cast handling. All spirits from one cast share a single
 * SummonedEntitiesCastData, which is passed to SummonManager and attached to the RecastInstance.
 * Finishing the recast is delegated to SummonManager.recastFinishedHelper. Spirit count and health
 * scale with level, and each spirit's attack damage is the spell power.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.entity.BoundSpirit;
import com.zalromex.ashengrimoire.registry.OSEntities;
import com.zalromex.ashengrimoire.registry.OSSchools;
import com.zalromex.ashengrimoire.registry.OSSounds;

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
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;

public class CallOfTheLostSpell extends AbstractSpell {

    private final ResourceLocation spellId = AshenGrimoire.id("call_of_the_lost");
    /**
     * 90 seconds at 20 ticks each is 1800 ticks. The same value is both each spirit's lifetime and
     * the recast window.
     */
    private static final int SUMMON_TIME = 20 * 90;

    /**
     * Minimum rarity uncommon, up to level 5, with a 90-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(90)
            .build();

    public CallOfTheLostSpell() {
        this.baseManaCost = 50;
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 3;
        this.spellPowerPerLevel = 1;
        this.castTime = 20;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Count and health use the same helpers as onCast, so the tooltip matches what is
        // summoned.
        return List.of(
                Component.translatable("ui.irons_spellbooks.summon_count", getCount(spellLevel)),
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
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(OSSounds.SPIRIT_AMBIENT.get());
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(OSSounds.SPIRIT_HURT.get());
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.CHARGE_RAISED_HAND;
    }

    @Override
    public AnimationHolder getCastFinishAnimation() {
        return SpellAnimations.ANIMATION_INSTANT_CAST;
    }

    @Override
    public int getRecastCount(int spellLevel, @Nullable LivingEntity entity) {
        // Two recasts at every level, whatever the caster.
        return 2;
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base class's finish handling runs only when the summon helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns the same cast-data type that onCast attaches to the recast instance.
        return new SummonedEntitiesCastData();
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
        // The summoning branch runs only when no recast is pending for this spell. A recast skips
        // straight to super.onCast.
        if (!recasts.hasRecastForSpell(this)) {
            // One shared cast data collects every spirit summoned by this cast.
            SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
            int count = getCount(spellLevel);
            for (int i = 0; i < count; i++) {
                BoundSpirit spirit = new BoundSpirit(OSEntities.BOUND_SPIRIT.get(), level);
                // Spirits sit evenly on a 1.5-block circle, one block above the caster's feet,
                // facing the caster's yaw. For example, 3 spirits end up 120° apart.
                float angle = (float) (i * 2 * Math.PI / count);
                double x = entity.getX() + Mth.cos(angle) * 1.5;
                double z = entity.getZ() + Mth.sin(angle) * 1.5;
                spirit.moveTo(x, entity.getY() + 1, z, entity.getYRot(), 0);
                // Max health is set before setHealth because setHealth clamps to the current
                // maximum. In the other order a spirit would start below full health.
                spirit.getAttribute(Attributes.MAX_HEALTH).setBaseValue(getHealth(spellLevel));
                spirit.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(getSpellPower(spellLevel, entity));
                spirit.setHealth(spirit.getMaxHealth());
                // Listeners may swap in a different creature, and the result is cast back to
                // BoundSpirit. Whatever the event returns must therefore be a BoundSpirit.
                BoundSpirit creature = (BoundSpirit) NeoForge.EVENT_BUS
                        .post(new SpellSummonEvent(entity, spirit, spellId, spellLevel)).getCreature();
                level.addFreshEntity(creature);
                // initSummon ties the creature to the caster and the shared cast data for
                // SUMMON_TIME ticks.
                SummonManager.initSummon(entity, creature, SUMMON_TIME, castData);
                MagicManager.spawnParticles(level, ParticleTypes.SOUL, x, entity.getY() + 1.2, z,
                        12, 0.2, 0.4, 0.2, 0.03, false);
            }
            // The recast window lasts as long as the spirits and carries their cast data, so a
            // later recast can act on them.
            RecastInstance recastInstance = new RecastInstance(getSpellId(), spellLevel,
                    getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, castData);
            recasts.addRecast(recastInstance, playerMagicData);
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    private int getCount(int spellLevel) {
        // Integer division gives 2 spirits at levels 1–2, 3 at levels 3–4 and 4 at level 5.
        return 1 + (spellLevel + 1) / 2;
    }

    private float getHealth(int spellLevel) {
        // Level 1 gives 14 health and level 5 gives 30.
        return 10 + spellLevel * 4f;
    }
}
