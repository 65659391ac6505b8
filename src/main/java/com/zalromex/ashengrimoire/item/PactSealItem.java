/*
 * Resolves which player an entity is bound to and checks whether that player wears the seal, so
 * the damage handler can scale damage. getMaster maps an entity to its owning Player through three
 * ownership interfaces, and isWearing queries the Curios inventory. The handler then multiplies
 * damage taken by a wearer's summon by DAMAGE_TAKEN and damage dealt by one by DAMAGE_DEALT.
 */
package com.zalromex.ashengrimoire.item;

import com.klikli_dev.occultism.common.entity.familiar.IFamiliar;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * "Pact Seal" — curio. While worn, YOUR OWN summons take 35% less damage and deal
 * 30% bonus damage. See {@link com.zalromex.ashengrimoire.event.OSEvents}.
 */
public class PactSealItem extends Item implements ICurioItem {
    /**
     * Example: a 10-point hit on a wearer's summon becomes 6.5, and one dealt by it becomes 13.
     * When a wearer's summon hits another wearer's summon, both factors apply: 10 × 0.65 × 1.30 =
     * 8.45.
     */
    public static final float DAMAGE_TAKEN = 0.65f;
    public static final float DAMAGE_DEALT = 1.30f;

    public PactSealItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context,
                                final List<Component> tooltip, final TooltipFlag flag) {
        tooltip.add(Component.translatable("item.ashen_grimoire.pact_seal.tooltip")
                .withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("item.ashen_grimoire.pact_seal.taken",
                (int) ((1 - DAMAGE_TAKEN) * 100)).withStyle(ChatFormatting.DARK_AQUA));
        // Math.round turns the float product into the nearest whole percent, 30 for 1.30.
        tooltip.add(Component.translatable("item.ashen_grimoire.pact_seal.dealt",
                Math.round((DAMAGE_DEALT - 1) * 100)).withStyle(ChatFormatting.DARK_AQUA));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    /** The player an entity is bound to: its ISS summoner, Occultism familiar owner, or vanilla owner. */
    @Nullable
    public static Player getMaster(final Entity entity) {
        Entity owner = null;
        // The checks run in this order, so an entity implementing more than one interface takes
        // its owner from the first match.
        if (entity instanceof IMagicSummon summon) owner = summon.getSummoner();
        else if (entity instanceof IFamiliar familiar) owner = familiar.getFamiliarOwner();
        else if (entity instanceof OwnableEntity ownable) owner = ownable.getOwner();
        // No owner, or an owner that is not a Player, yields null, and the handler then applies no
        // seal factor.
        return owner instanceof Player player ? player : null;
    }

    public static boolean isWearing(final LivingEntity entity) {
        // An entity with no Curios inventory counts as not wearing; a seal in any equipped slot
        // counts.
        return CuriosApi.getCuriosInventory(entity)
                .map(inv -> inv.isEquipped(stack -> stack.getItem() instanceof PactSealItem))
                .orElse(false);
    }
}
