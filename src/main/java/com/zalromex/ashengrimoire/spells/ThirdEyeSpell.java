/*
 * Defines an instant, self-cast occult-school spell that grants Occultism's third eye effect for a
 * level-scaled duration and, from level 2, makes nearby non-allied living entities glow. onCast
 * gets the duration and radius from the two private helpers, which getUniqueInfo also uses, so the
 * tooltip shows the same values as the cast. It applies the effects and particles first, then
 * passes control to the base class cast handling.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.registry.OSSchools;
import com.klikli_dev.occultism.registry.OccultismEffects;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.damage.DamageSources;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ThirdEyeSpell extends AbstractSpell {
    private final ResourceLocation spellId = AshenGrimoire.id("third_eye");
    /**
     * Limits the spell to three levels with a 30 second cooldown, and build() completes the config
     * before getDefaultConfig returns it.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(30.0)
            .build();

    public ThirdEyeSpell() {
        this.baseManaCost = 30;
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        // A cast time of zero goes with the INSTANT cast type declared below.
        this.castTime = 0;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        List<MutableComponent> info = new ArrayList<>();
        info.add(Component.translatable("ui.irons_spellbooks.effect_length",
                Utils.timeFromTicks(getDuration(spellLevel), 1)));

        // The radius line appears only from level 2 because onCast reveals entities only from that
        // level. Truncating to zero decimals shows 24 at level 2.
        if (spellLevel >= 2) {
            info.add(Component.translatable("ui.ashen_grimoire.reveal_radius",
                    Utils.stringTruncation(getRevealRadius(spellLevel), 0)));
        }

        return info;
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
        return Optional.of(SoundEvents.ENDER_EYE_DEATH);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.SELF_CAST_ANIMATION;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Duration is in ticks and is reused as the third eye effect length.
        int duration = getDuration(spellLevel);

        // Apply Occultism's third eye effect
        entity.addEffect(new MobEffectInstance(OccultismEffects.THIRD_EYE, duration, 0, false, false, true));

        // Spawn particles
        MagicManager.spawnParticles(level, ParticleTypes.WITCH, entity.getX(), entity.getEyeY(), entity.getZ(), 20, 0.3, 0.2, 0.3, 0.05, false);

        // At level 2+, also reveal nearby non-allied entities with glowing
        if (spellLevel >= 2) {
            float radius = getRevealRadius(spellLevel);
            // Inflating the caster's box gives a cube search area, and the squared-distance test
            // trims it to a sphere. At level 2 the radius is 24, so distances are compared against
            // 576. The caster and any target that isFriendlyFireBetween treats as allied are
            // skipped. Glowing lasts 200 + 100 * level ticks, which is 400 at level 2 and 500 at
            // level 3.
            level.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(radius),
                    target -> target != entity
                            && !DamageSources.isFriendlyFireBetween(target, entity)
                            && target.distanceToSqr(entity) < radius * radius)
                    .forEach(target -> target.addEffect(new MobEffectInstance(
                            MobEffects.GLOWING, 200 + 100 * spellLevel, 0, false, false)));
        }

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * At 20 ticks per second this gives 1200, 2400 or 3600 ticks for levels 1 to 3.
     */
    private int getDuration(int spellLevel) {
        // 1 minute per level
        return 1200 * spellLevel;
    }

    /**
     * The radius starts at 8 and grows by 8 per level: 24 at level 2 and 32 at level 3. The level
     * 1 value of 16 never reaches a cast, since reveal starts at level 2.
     */
    private float getRevealRadius(int spellLevel) {
        return 8 + 8 * spellLevel;
    }
}
