/*
 * Defines a rare, five-level occult spell with a long cast that spawns a MaridWave. The spell
 * level sets two values. Damage comes from the inherited spell-power formula and the wave's width
 * from getWidth. Both go to the wave when it is built and both appear in getUniqueInfo. onCast
 * places the wave at the caster's position and only then calls super.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.entity.MaridWave;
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

/** Raises a {@link MaridWave} at the caster's feet that rolls off along its heading. */
public class MaridWaveSpell extends AbstractSpell {

    private final ResourceLocation spellId = AshenGrimoire.id("marid_wave");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(25)
            .build();

    public MaridWaveSpell() {
        this.baseManaCost = 55;
        // Mana cost rises by 10 per level: 55 at level 1 and 95 at level 5.
        this.manaCostPerLevel = 10;
        // Damage runs from 7 at level 1 to 15 at level 5; water-sensitive targets take double.
        this.baseSpellPower = 7;
        this.spellPowerPerLevel = 2;
        this.castTime = 15;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The tooltip uses the same two calls as onCast, so the shown values match the cast. Spell
        // power includes the caster's modifiers; width depends only on the level.
        return List.of(
                Component.translatable("ui.irons_spellbooks.damage", Utils.stringTruncation(getSpellPower(spellLevel, caster), 1)),
                Component.translatable("ui.ashen_grimoire.wave_width", Utils.stringTruncation(getWidth(spellLevel), 1))
        );
    }

    @Override
    public CastType getCastType() {
        // With a LONG cast the caster charges for castTime before onCast fires.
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
        return Optional.of(SoundEvents.GENERIC_SPLASH);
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The constructor takes the caster's yaw as the heading.
        MaridWave wave = new MaridWave(level, entity, getWidth(spellLevel), getSpellPower(spellLevel, entity));
        // The wave starts at the caster's feet, not out in front.
        wave.setPos(entity.position());
        level.addFreshEntity(wave);
        // super.onCast runs after the wave is already in the level.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    private float getWidth(int spellLevel) {
        // 3 blocks at level 1, the wave's own default, up to 7 at level 5.
        return 2 + spellLevel;
    }
}
