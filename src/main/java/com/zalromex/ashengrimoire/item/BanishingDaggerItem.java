/*
 * Defines the dagger as an iron-tier sword and holds the tag and multipliers that the
 * incoming-damage handler reads to scale hits; the item itself applies no bonus. The tooltip
 * derives its percentages from the same constants, so changing a multiplier updates both.
 */
package com.zalromex.ashengrimoire.item;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.registry.OSItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

/**
 * "Banishing Dagger" — deals extra damage to otherworldly and undead entities.
 * See {@link com.zalromex.ashengrimoire.event.OSEvents}.
 */
public class BanishingDaggerItem extends SwordItem {
    /** Entity types that take the otherworldly damage bonus. */
    public static final TagKey<EntityType<?>> OTHERWORLDLY =
            TagKey.create(Registries.ENTITY_TYPE, AshenGrimoire.id("otherworldly"));

    /**
     * These factors multiply the hit's damage in the handler, and the tooltip shows them as bonus
     * percentages.
     */
    public static final float OTHERWORLDLY_MULTIPLIER = 2.0f;
    public static final float UNDEAD_MULTIPLIER = 1.5f;

    /** Iron-level mining tier, repaired with ectoplasm. */
    public static final Tier TIER = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 1100,
            7.0f, 2.5f, 22, () -> Ingredient.of(OSItems.ECTOPLASM.get()));

    public BanishingDaggerItem(Properties properties) {
        super(TIER, properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context,
                                final List<Component> tooltip, final TooltipFlag flag) {
        tooltip.add(Component.translatable("item.ashen_grimoire.banishing_dagger.tooltip")
                .withStyle(ChatFormatting.GRAY));
        // (2.0 − 1) × 100 gives 100 and (1.5 − 1) × 100 gives 50; the int cast truncates any
        // fraction.
        tooltip.add(Component.translatable("item.ashen_grimoire.banishing_dagger.bonus_spirits",
                (int) ((OTHERWORLDLY_MULTIPLIER - 1) * 100)).withStyle(ChatFormatting.DARK_AQUA));
        tooltip.add(Component.translatable("item.ashen_grimoire.banishing_dagger.bonus_undead",
                (int) ((UNDEAD_MULTIPLIER - 1) * 100)).withStyle(ChatFormatting.DARK_AQUA));
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
