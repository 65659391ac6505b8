/*
 * Raises a familiar's ascension level by one when its owner feeds it an essence, up to MAX_LEVEL.
 * The entity-interact handler calls tryAscend, which reads the current level through getLevel,
 * rewrites three attribute modifiers through setModifier, heals the familiar to full, plays
 * effects and uses up one item. The level is stored nowhere else: the health modifier's amount is
 * the only record, so the 0.60 factor in tryAscend and in getLevel must stay equal.
 */
package com.zalromex.ashengrimoire.item;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.klikli_dev.occultism.common.entity.familiar.IFamiliar;
import com.klikli_dev.occultism.registry.OccultismParticles;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * "Ascension Essence" — fed to one of YOUR OWN familiars (right-click), it permanently
 * strengthens them: max health, armor and attack damage, across up to 3 levels. Each level
 * replaces the previous level's attribute modifiers, so they never stack.
 */
public class AscensionEssenceItem extends Item {
    public static final int MAX_LEVEL = 3;

    /**
     * Fixed ids let setModifier find and replace the previous level's modifiers; the health id
     * also serves as the level record that getLevel reads.
     */
    private static final ResourceLocation HEALTH_ID = AshenGrimoire.id("ascension_health");
    private static final ResourceLocation ARMOR_ID = AshenGrimoire.id("ascension_armor");
    private static final ResourceLocation DAMAGE_ID = AshenGrimoire.id("ascension_damage");

    public AscensionEssenceItem(Properties properties) {
        super(properties);
    }

    public static InteractionResult tryAscend(final ItemStack stack, final Player player,
                                              final LivingEntity target) {
        // Targets that are not familiars get PASS, which the handler treats as unhandled and
        // leaves the interaction alone.
        if (!(target instanceof IFamiliar familiar)) return InteractionResult.PASS;

        // The client answers SUCCESS without checking ownership or level, so modifiers, messages
        // and item use happen only on the server.
        if (player.level().isClientSide) return InteractionResult.SUCCESS;

        // Ownership is compared by reference to the interacting player; anyone else gets a message
        // and FAIL, and the stack is left untouched.
        if (familiar.getFamiliarOwner() != player) {
            player.displayClientMessage(Component.translatable("message.ashen_grimoire.ascension.not_yours")
                    .withStyle(ChatFormatting.GRAY), true);
            return InteractionResult.FAIL;
        }

        int level = getLevel(target);
        if (level >= MAX_LEVEL) {
            player.displayClientMessage(Component.translatable("message.ashen_grimoire.ascension.max")
                    .withStyle(ChatFormatting.GRAY), true);
            return InteractionResult.FAIL;
        }

        // Example: at level 1 (health modifier 0.60) this makes level 2, giving +120% base max
        // health, +6 armor and +100% base attack damage, each replacing the level-1 modifier.
        level++;
        setModifier(target, Attributes.MAX_HEALTH, HEALTH_ID, 0.60 * level,
                AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        setModifier(target, Attributes.ARMOR, ARMOR_ID, 3.0 * level,
                AttributeModifier.Operation.ADD_VALUE);
        setModifier(target, Attributes.ATTACK_DAMAGE, DAMAGE_ID, 0.50 * level,
                AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        // Runs after the modifiers are set so that getMaxHealth already includes the new health
        // bonus.
        target.setHealth(target.getMaxHealth());

        if (player.level() instanceof ServerLevel server) {
            server.sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                    target.getX(), target.getY() + target.getBbHeight() * 0.5, target.getZ(),
                    30, 0.3, 0.4, 0.3, 0.04);
            server.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, target.getX(),
                    target.getY() + target.getBbHeight() * 0.5, target.getZ(),
                    20, 0.3, 0.4, 0.3, 0.2);
        }
        // A null player argument plays the sound to every nearby player, including the one
        // feeding.
        player.level().playSound(null, target.blockPosition(), SoundEvents.PLAYER_LEVELUP,
                SoundSource.NEUTRAL, 0.8f, 1.4f);
        player.displayClientMessage(Component.translatable("message.ashen_grimoire.ascension.up", level, MAX_LEVEL)
                .withStyle(ChatFormatting.AQUA), true);
        // The item is used only after every effect has been applied; CONSUME makes the handler
        // cancel the interaction.
        stack.consume(1, player);
        return InteractionResult.CONSUME;
    }

    public static int getLevel(final LivingEntity entity) {
        AttributeInstance health = entity.getAttribute(Attributes.MAX_HEALTH);
        if (health == null) return 0;
        AttributeModifier modifier = health.getModifier(HEALTH_ID);
        // Divides the amount by 0.60 and rounds, so 1.8 gives 3; rounding absorbs float error such
        // as 1.7999. An entity without the attribute or the modifier counts as level 0.
        return modifier == null ? 0 : (int) Math.round(modifier.amount() / 0.60);
    }

    /** Replaces any previous level modifier with the id — never stacks. */
    private static void setModifier(final LivingEntity entity, final Holder<Attribute> attribute,
                                    final ResourceLocation id, final double amount,
                                    final AttributeModifier.Operation operation) {
        AttributeInstance instance = entity.getAttribute(attribute);
        // An entity lacking this attribute is skipped, so that stat gets no bonus while the other
        // stats still do.
        if (instance == null) return;
        // Removing first keeps levels from stacking, and vanilla rejects a second modifier with
        // the same id.
        instance.removeModifier(id);
        instance.addPermanentModifier(new AttributeModifier(id, amount, operation));
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context,
                                final List<Component> tooltip, final TooltipFlag flag) {
        tooltip.add(Component.translatable("item.ashen_grimoire.ascension_essence.tooltip")
                .withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("item.ashen_grimoire.ascension_essence.levels", MAX_LEVEL)
                .withStyle(ChatFormatting.DARK_AQUA));
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
