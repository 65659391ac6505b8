/*
 * Instant occult spell that ray-casts up to RANGE blocks and puts the SpectralChains effect, at
 * amplifier 0, on the living, non-allied entity it hits. Apart from mana, the only thing that
 * scales with level is the effect duration from getDuration, which the tooltip also shows. The
 * base cast handling runs whether or not anything was hit.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.registry.OSEffects;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/** Chains the non-allied living entity looked at; without one the cast does nothing. */
public class SpectralChainsSpell extends AbstractSpell {

    /**
     * Registry id for the spell.
     */
    private final ResourceLocation spellId = AshenGrimoire.id("spectral_chains");
    /**
     * Ray length in blocks, also printed in the tooltip rounded to whole blocks.
     */
    private static final float RANGE = 20;

    /**
     * Uncommon at minimum, five levels and a 25-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(25)
            .build();

    /**
     * Spell power is left unset because neither the tooltip nor onCast reads it; the spell deals
     * no damage.
     */
    public SpectralChainsSpell() {
        this.baseManaCost = 35;
        this.manaCostPerLevel = 7;
        this.castTime = 0;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The duration is converted from ticks to seconds with one decimal, e.g. level 2 gives 80
        // ticks, shown as 4 seconds.
        return List.of(
                Component.translatable("ui.irons_spellbooks.effect_length", Utils.timeFromTicks(getDuration(spellLevel), 1)),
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
        return Optional.of(SoundEvents.CHAIN_PLACE);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_INSTANT_CAST;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The ray must hit a living entity that friendly fire does not protect from the caster;
        // otherwise no effect is applied.
        if (Utils.raycastForEntity(level, entity, RANGE, true) instanceof EntityHitResult hit
                && hit.getEntity() instanceof LivingEntity target
                && !DamageSources.isFriendlyFireBetween(target, entity)) {
            // The amplifier stays 0 at every level. Passing the caster records it as the one who
            // applied the effect.
            target.addEffect(new MobEffectInstance(OSEffects.SPECTRAL_CHAINS, getDuration(spellLevel), 0), entity);
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    private int getDuration(int spellLevel) {
        // In ticks: 3 seconds at level 1, one more per level, 7 seconds at level 5.
        return 40 + 20 * spellLevel;
    }
}
