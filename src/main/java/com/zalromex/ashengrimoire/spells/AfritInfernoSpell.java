/*
 * A long-cast fire spell that, when the cast finishes, spawns a blastwave and three rings of red
 * flame particles around the caster. It then damages, ignites and knocks back nearby living
 * entities. Radius and damage both grow with spell level, and the damage is simply the spell's
 * power. The tooltip info uses the same getRadius and getDamage helpers as onCast, so the numbers
 * shown match what is applied.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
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

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AfritInfernoSpell extends AbstractSpell {

    private final ResourceLocation spellId = AshenGrimoire.id("afrit_inferno");
    /**
     * Minimum rarity uncommon, up to level 8, with a 20-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(20)
            .build();

    public AfritInfernoSpell() {
        // Mana costs 40 plus 8 per level, and power starts at 6 and adds 1 per level. castTime is
        // the charge length for this LONG cast.
        this.baseManaCost = 40;
        this.manaCostPerLevel = 8;
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 1;
        this.castTime = 15;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.translatable("ui.irons_spellbooks.damage", Utils.stringTruncation(getDamage(spellLevel, caster), 2)),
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
        return Optional.of(SoundEvents.BLAZE_AMBIENT);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.BLAZE_SHOOT);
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
        float damage = getDamage(spellLevel, entity);

        // Ground pop — expanding occult flame ring
        MagicManager.spawnParticles(level, new BlastwaveParticleOptions(0.9f, 0.2f, 0.15f, radius),
                entity.getX(), entity.getY() + 0.165, entity.getZ(), 1, 0, 0, 0, 0, true);
        // Three concentric rings sit at one, two and three thirds of the radius, with particle
        // count r*8 truncated. At level 1 the radius is 4, so the rings hold 10, 21 and 32 points.
        for (int ring = 1; ring <= 3; ring++) {
            float r = radius * ring / 3f;
            int points = (int) (r * 8);
            for (int i = 0; i < points; i++) {
                // Evenly spaced angles around a full circle. Because points grows with r, the
                // outer rings stay about as dense as the inner ones.
                float angle = (float) (i * 2 * Math.PI / points);
                MagicManager.spawnParticles(level, OccultismParticles.RED_FIRE_FLAME.get(),
                        entity.getX() + Mth.cos(angle) * r, entity.getY() + 0.2, entity.getZ() + Mth.sin(angle) * r,
                        1, 0.1, 0.3, 0.1, 0.02, false);
            }
        }

        // The box is a coarse pre-filter, reaching radius sideways and 3 blocks vertically. The
        // squared-distance test then trims it to a sphere, and the remaining checks drop the
        // caster, allies and anything without line of sight.
        level.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(radius, 3, radius),
                        target -> target != entity && !DamageSources.isFriendlyFireBetween(target, entity)
                                && target.distanceToSqr(entity) < radius * radius
                                && Utils.hasLineOfSight(level, entity, target, true))
                .forEach(target -> {
                    // Fire and knockback apply only when applyDamage returns true. A target whose
                    // damage was rejected is left untouched.
                    if (DamageSources.applyDamage(target, damage, getDamageSource(entity))) {
                        target.igniteForSeconds(5f);
                        // Y is zeroed so the push is purely outward from the caster. A target
                        // standing exactly at the caster's x/z gets a zero vector from normalize
                        // and only receives the vertical lift.
                        Vec3 push = target.position().subtract(entity.position()).multiply(1, 0, 1).normalize().scale(0.7);
                        target.push(push.x, 0.35, push.z);
                        // hurtMarked makes the server send the new velocity to clients so the
                        // knockback is visible.
                        target.hurtMarked = true;
                    }
                });

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    private float getRadius(int spellLevel) {
        // Level 1 gives 4.0 blocks and level 8 gives 7.5.
        return 3.5f + spellLevel * 0.5f;
    }

    private float getDamage(int spellLevel, LivingEntity caster) {
        // Damage is exactly getSpellPower, derived from the base and per-level power set in the
        // constructor.
        return getSpellPower(spellLevel, caster);
    }
}
