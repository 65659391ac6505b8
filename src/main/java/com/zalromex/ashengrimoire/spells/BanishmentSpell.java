/*
 * A long-cast occult spell that draws a blue blastwave, a pentagram of spirit flames and a column
 * of light, then strikes every valid living entity within radius. Targets in the otherworldly tag
 * or the undead tag take 2.5 times the spell power, harder knockback and an extra flame burst. All
 * other targets take half power. The radius is 5 plus the spell level.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.item.BanishingDaggerItem;
import com.zalromex.ashengrimoire.registry.OSSchools;
import com.klikli_dev.occultism.registry.OccultismParticles;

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
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BanishmentSpell extends AbstractSpell {

    private final ResourceLocation spellId = AshenGrimoire.id("banishment");
    /**
     * Applied to otherworldly and undead targets. The tooltip shows it as a bonus of (2.5 − 1) ×
     * 100 = 150 percent.
     */
    private static final float SPIRIT_MULTIPLIER = 2.5f;

    /**
     * Minimum rarity rare, up to level 5, with a 35-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(35)
            .build();

    public BanishmentSpell() {
        // Mana costs 60 plus 10 per level, and power starts at 6 and adds 2 per level.
        this.baseManaCost = 60;
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 2;
        this.castTime = 25;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.translatable("ui.irons_spellbooks.damage", Utils.stringTruncation(getSpellPower(spellLevel, caster), 1)),
                Component.translatable("ui.ashen_grimoire.spirit_bonus", (int) ((SPIRIT_MULTIPLIER - 1) * 100)),
                Component.translatable("ui.irons_spellbooks.radius", Utils.stringTruncation(getRadius(spellLevel), 1))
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
        return Optional.of(SoundEvents.BEACON_ACTIVATE);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.TOTEM_USE);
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
        float radius = getRadius(spellLevel);
        float damage = getSpellPower(spellLevel, entity);

        // Pale blue banishment blast
        MagicManager.spawnParticles(level, new BlastwaveParticleOptions(0.85f, 0.95f, 1.0f, radius),
                entity.getX(), entity.getY() + 0.165, entity.getZ(), 1, 0, 0, 0, 0, true);

        // Pentagram glyph on the ground
        Vec3[] points = new Vec3[5];
        for (int i = 0; i < 5; i++) {
            // Five vertices sit 72° apart at 0.8 of the radius and 0.1 above the caster's feet.
            // The −π/2 offset puts the first vertex on the negative-Z side.
            float angle = (float) (i * 2 * Math.PI / 5 - Math.PI / 2);
            points[i] = entity.position().add(Mth.cos(angle) * radius * 0.8, 0.1, Mth.sin(angle) * radius * 0.8);
        }
        // Draw pentagram lines (connect vertices with 2-step skip)
        for (int i = 0; i < 5; i++) {
            Vec3 a = points[i];
            // Joining each vertex to the one two ahead (0→2→4→1→3→0) traces a star rather than a
            // pentagon.
            Vec3 b = points[(i + 2) % 5];
            // About three particles per block of line. At level 1 the vertex circle is 4.8 blocks,
            // so each line is about 9.1 blocks long, giving 27 steps and 28 particles.
            int steps = (int) (a.distanceTo(b) * 3);
            for (int s = 0; s <= steps; s++) {
                // s runs from 0 through steps inclusive, so both endpoints get a particle and
                // neighbouring lines meet at the vertices.
                Vec3 p = a.lerp(b, (double) s / steps);
                MagicManager.spawnParticles(level, OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                        p.x, p.y, p.z, 1, 0, 0.05, 0, 0, false);
            }
        }

        // Upward soul light
        MagicManager.spawnParticles(level, ParticleTypes.END_ROD, entity.getX(), entity.getY() + 1.0, entity.getZ(),
                40, radius * 0.4, 0.6, radius * 0.4, 0.05, false);

        // Same sphere, friendly-fire and line-of-sight filtering as the other area spells.
        level.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(radius, 3, radius),
                        target -> target != entity && !DamageSources.isFriendlyFireBetween(target, entity)
                                && target.distanceToSqr(entity) < radius * radius
                                && Utils.hasLineOfSight(level, entity, target, true))
                .forEach(target -> {
                    // The otherworldly tag is read from BanishingDaggerItem, and undead mobs count
                    // as well.
                    boolean otherworldly = target.getType().is(BanishingDaggerItem.OTHERWORLDLY)
                            || target.getType().is(EntityTypeTags.UNDEAD);
                    // With spell power P, otherworldly targets take 2.5P and others take 0.5P. For
                    // example, P = 10 gives 25 against 5.
                    if (DamageSources.applyDamage(target,
                            otherworldly ? damage * SPIRIT_MULTIPLIER : damage * 0.5f,
                            getDamageSource(entity))) {
                        // Otherworldly targets are pushed 1.6 outward and 0.5 up, while others get
                        // 0.6 and 0.25.
                        Vec3 push = target.position().subtract(entity.position()).multiply(1, 0, 1).normalize()
                                .scale(otherworldly ? 1.6 : 0.6);
                        target.push(push.x, otherworldly ? 0.5 : 0.25, push.z);
                        target.hurtMarked = true;

                        // Only otherworldly targets that actually took damage get this burst,
                        // centred at half their height.
                        if (otherworldly) {
                            MagicManager.spawnParticles(level, OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                                    target.getX(), target.getY() + target.getBbHeight() * 0.5, target.getZ(),
                                    15, 0.3, 0.4, 0.3, 0.05, false);
                        }
                    }
                });

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    private float getRadius(int spellLevel) {
        // Level 1 gives 6 blocks and level 5 gives 10. The int sum is widened to float.
        return 5 + spellLevel;
    }
}
