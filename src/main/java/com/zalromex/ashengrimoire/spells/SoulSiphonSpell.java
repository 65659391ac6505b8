/*
 * Instant occult spell that ray-casts up to RANGE blocks from the caster and damages the living
 * entity it hits. The damage equals spell power, and the caster is healed by a share of the health
 * the target actually lost. Misses, non-living hits and allied targets fall through to the base
 * cast handling with no effect. RANGE and HEAL_SHARE feed both the tooltip and the cast, so
 * changing either changes both.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.registry.OSSchools;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.damage.DamageSources;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/** Drains the non-allied living entity looked at; without one the cast does nothing. */
public class SoulSiphonSpell extends AbstractSpell {

    /**
     * Registry id for the spell.
     */
    private final ResourceLocation spellId = AshenGrimoire.id("soul_siphon");
    /**
     * Ray length in blocks, shown in the tooltip rounded to whole blocks.
     */
    private static final float RANGE = 16;
    /** Share of the health really taken that heals the caster; the tooltip shows 50%. */
    private static final float HEAL_SHARE = 0.5f;

    /**
     * Uncommon at minimum, six levels and a 10-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(6)
            .setCooldownSeconds(10)
            .build();

    public SoulSiphonSpell() {
        this.baseManaCost = 30;
        this.manaCostPerLevel = 6;
        // Damage runs from 4 at level 1 to 9 at level 6.
        this.baseSpellPower = 4;
        this.spellPowerPerLevel = 1;
        // No charge time, matching the INSTANT cast type.
        this.castTime = 0;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The heal line casts the percentage to int, so a share such as 0.333 would show as 33.
        return List.of(
                Component.translatable("ui.irons_spellbooks.damage", Utils.stringTruncation(getSpellPower(spellLevel, caster), 1)),
                Component.translatable("ui.ashen_grimoire.siphon_heal", (int) (HEAL_SHARE * 100)),
                Component.translatable("ui.ashen_grimoire.range", Utils.stringTruncation(RANGE, 0))
        );
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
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
        return Optional.of(SoundEvents.SOUL_ESCAPE.value());
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_INSTANT_CAST;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Three checks in order: the ray must hit an entity, the entity must be living, and
        // friendly fire must not apply between target and caster. Failing any of them skips
        // straight to the base handling.
        if (Utils.raycastForEntity(level, entity, RANGE, true) instanceof EntityHitResult hit
                && hit.getEntity() instanceof LivingEntity target
                && !DamageSources.isFriendlyFireBetween(target, entity)) {
            // Heals from the health really lost, after armour and events; a blocked hit heals 0.
            float before = target.getHealth();
            // Worked numbers: at level 6 the 9 damage might be cut by armour to 6 health lost,
            // healing 3. A target left with only 2 health heals 1.
            if (DamageSources.applyDamage(target, getSpellPower(spellLevel, entity), getDamageSource(entity))) {
                entity.heal((before - target.getHealth()) * HEAL_SHARE);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
