/*
 * Long-charge occult spell that converts dropped items around the caster through Occultism's
 * spirit fire recipes. onCast collects item entities inside a sphere of getRadius blocks and looks
 * up a spirit fire recipe for each stack. A match replaces the entity's stack in place with the
 * recipe's assembled result, resized to the original count; items without a match stay as they
 * are. The tooltip shows the same radius, and the base cast handling runs after all items are
 * processed.
 */
package com.zalromex.ashengrimoire.spells;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.registry.OSSchools;
import com.klikli_dev.occultism.registry.OccultismRecipes;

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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

/** Items lying near the caster become their spirit fire recipe's result, count kept. */
public class SpiritTransmutationSpell extends AbstractSpell {

    /**
     * Registry id for the spell.
     */
    private final ResourceLocation spellId = AshenGrimoire.id("spirit_transmutation");
    /**
     * Uncommon at minimum, three levels and a 15-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(OSSchools.OCCULT_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(15)
            .build();

    public SpiritTransmutationSpell() {
        this.baseManaCost = 40;
        this.manaCostPerLevel = 10;
        // 20 ticks, one second, of charging before onCast, since the cast type is LONG.
        this.castTime = 20;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(Component.translatable("ui.irons_spellbooks.radius",
                Utils.stringTruncation(getRadius(spellLevel), 1)));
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
        return Optional.of(SoundEvents.ENCHANTMENT_TABLE_USE);
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.CHARGE_RAISED_HAND;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Computed once per cast and used for both the box inflation and the sphere test.
        float radius = getRadius(spellLevel);
        // The box is a prefilter; the squared distance trims it to a sphere.
        level.getEntitiesOfClass(ItemEntity.class, entity.getBoundingBox().inflate(radius),
                        item -> item.distanceToSqr(entity) < radius * radius)
                .forEach(item -> {
                    // Each entity's stack is matched on its own, and the whole stack converts,
                    // e.g. 12 matching items become 12 of the result, not one.
                    SingleRecipeInput input = new SingleRecipeInput(item.getItem());
                    // An empty lookup leaves the item untouched. The new count is read from the
                    // input before setItem swaps the stack.
                    level.getRecipeManager().getRecipeFor(OccultismRecipes.SPIRIT_FIRE_TYPE.get(), input, level)
                            .ifPresent(recipe -> item.setItem(recipe.value()
                                    .assemble(input, level.registryAccess()).copyWithCount(input.item().getCount())));
                });
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Volume grows with the cube of the radius, so level 3 covers eight times the volume of level
     * 1.
     */
    private float getRadius(int spellLevel) {
        // 4, 6 and 8 blocks for levels 1 to 3.
        return 2 + 2 * spellLevel;
    }
}
