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

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Steps the caster along its look, stopping short of the first solid block. */
public class OtherworldStepSpell extends AbstractSpell {

    private final ResourceLocation spellId = AshenGrimoire.id("otherworld_step");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(8)
            .build();

    public OtherworldStepSpell() {
        this.baseManaCost = 25;
        this.manaCostPerLevel = 5;
        this.castTime = 0;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(Component.translatable("ui.ashen_grimoire.distance",
                Utils.stringTruncation(getDistance(spellLevel), 0)));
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
        return Optional.of(SoundEvents.ENDERMAN_TELEPORT);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.SELF_CAST_ANIMATION;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        Vec3 look = entity.getLookAngle();
        // The feet rest on the block top, so a downward look steps along the ground instead.
        if (look.y < 0) look = Vec3.directionFromRotation(0, entity.getYRot());
        Vec3 dest = entity.position();
        // Quarter-block steps; the caster lands on the last free spot.
        for (float d = 0.25f; d <= getDistance(spellLevel); d += 0.25f) {
            Vec3 next = entity.position().add(look.scale(d));
            BlockPos feet = BlockPos.containing(next.x, next.y, next.z);
            // The feet's block stops the step only where it rises above the feet, so a slab or path
            // the caster stands on does not; the head's block must be free too.
            if (level.getBlockState(feet).getCollisionShape(level, feet).max(Direction.Axis.Y) + feet.getY() > next.y
                    || solid(level, feet.above())) break;
            dest = next;
        }
        entity.teleportTo(dest.x, dest.y, dest.z);
        entity.resetFallDistance();
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    private static boolean solid(Level level, BlockPos pos) {
        return !level.getBlockState(pos).getCollisionShape(level, pos).isEmpty();
    }

    private float getDistance(int spellLevel) {
        // 10 blocks at level 1 up to 18 at level 5.
        return 8 + 2 * spellLevel;
    }
}
