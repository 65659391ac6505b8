/*
 * Instant occult spell that launches a SpiritFlameProjectile from just below the caster's eyes
 * along their current look direction. The projectile carries the caster-adjusted spell power as
 * its damage. Flight and impact belong to the projectile; this class only builds, places, aims and
 * adds it, then runs the base cast handling. The tooltip shows the same spell power to one
 * decimal.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.entity.SpiritFlameProjectile;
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

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Instant spirit fire bolt along the caster's look; the projectile adds its undead bonus. */
public class SpiritFlameSpell extends AbstractSpell {

    /**
     * Registry id for the spell.
     */
    private final ResourceLocation spellId = AshenGrimoire.id("spirit_flame");
    /**
     * Common at minimum, eight levels and a 2-second cooldown, the shortest cooldown among these
     * spells.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(2)
            .build();

    public SpiritFlameSpell() {
        this.baseManaCost = 15;
        this.manaCostPerLevel = 3;
        // Damage runs from 5 at level 1 to 12 at level 8, before caster modifiers.
        this.baseSpellPower = 5;
        this.spellPowerPerLevel = 1;
        // No charge time, matching the INSTANT cast type.
        this.castTime = 0;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(Component.translatable("ui.irons_spellbooks.damage",
                Utils.stringTruncation(getSpellPower(spellLevel, caster), 1)));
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
        return Optional.of(SoundEvents.BLAZE_SHOOT);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_INSTANT_CAST;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        SpiritFlameProjectile flame = new SpiritFlameProjectile(level, entity);
        // The flame is 0.5 tall, so dropping it 0.25 centres it on the eye line.
        flame.setPos(entity.getEyePosition().add(0, -0.25, 0));
        // The direction is the caster's look at the moment of casting and is not updated
        // afterwards.
        flame.shoot(entity.getLookAngle());
        // Damage is set before addFreshEntity, so the projectile already carries it on its first
        // tick in the world.
        flame.setDamage(getSpellPower(spellLevel, entity));
        level.addFreshEntity(flame);
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
