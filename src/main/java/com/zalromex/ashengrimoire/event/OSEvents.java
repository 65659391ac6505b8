package com.zalromex.ashengrimoire.event;

import com.zalromex.ashengrimoire.item.AscensionEssenceItem;
import com.zalromex.ashengrimoire.item.BanishingDaggerItem;
import com.zalromex.ashengrimoire.item.PactSealItem;
import com.klikli_dev.occultism.registry.OccultismParticles;

import io.redspace.ironsspellbooks.damage.SpellDamageSource;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Game-bus handlers for the Ascension Essence, Banishing Dagger and Pact Seal.
 */
@EventBusSubscriber(modid = "ashen_grimoire", bus = EventBusSubscriber.Bus.GAME)
public class OSEvents {

    /** Feed Ascension Essences to your own familiars. */
    @SubscribeEvent
    public static void onEntityInteract(final PlayerInteractEvent.EntityInteract event) {
        ItemStack stack = event.getItemStack();
        if (!(stack.getItem() instanceof AscensionEssenceItem)) return;
        if (!(event.getTarget() instanceof LivingEntity target)) return;
        var result = AscensionEssenceItem.tryAscend(stack, event.getEntity(), target);
        // PASS means the target is not a familiar, so the event is left alone and the normal
        // entity interaction still runs. Any other result cancels it and reports that result.
        if (result != InteractionResult.PASS) {
            event.setCanceled(true);
            event.setCancellationResult(result);
        }
    }

    @SubscribeEvent
    public static void onIncomingDamage(final LivingIncomingDamageEvent event) {
        LivingEntity target = event.getEntity();
        Entity attacker = event.getSource().getEntity();

        // Banishing Dagger — extra damage vs the otherworld, and vs the undead.
        if (attacker instanceof LivingEntity living
                && event.getSource().getDirectEntity() == attacker
                && !(event.getSource() instanceof SpellDamageSource)
                && living.getMainHandItem().getItem() instanceof BanishingDaggerItem) {
            // Only direct melee hits qualify: for a projectile the direct entity is the arrow, not
            // its shooter, and a spell, which names its caster as both, is left out too. A type in
            // both tags gets only the otherworldly ×2, never ×3.
            if (target.getType().is(BanishingDaggerItem.OTHERWORLDLY)) {
                event.setAmount(event.getAmount() * BanishingDaggerItem.OTHERWORLDLY_MULTIPLIER);
                if (target.level() instanceof ServerLevel server) {
                    server.sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                            target.getX(), target.getY() + target.getBbHeight() * 0.6,
                            target.getZ(), 12, 0.2, 0.3, 0.2, 0.05);
                }
            } else if (target.getType().is(EntityTypeTags.UNDEAD)) {
                event.setAmount(event.getAmount() * BanishingDaggerItem.UNDEAD_MULTIPLIER);
            }
        }

        // Pact Seal — a wearer's summons take less damage and deal more.
        Player targetMaster = PactSealItem.getMaster(target);
        // Seal factors stack with the dagger's. A wearer's summon hitting an otherworldly foe with
        // the dagger deals 10 × 2 × 1.30 = 26. Between two wearers' summons both factors apply: 10
        // × 0.65 × 1.30 = 8.45.
        if (targetMaster != null && PactSealItem.isWearing(targetMaster)) {
            event.setAmount(event.getAmount() * PactSealItem.DAMAGE_TAKEN);
        }
        if (attacker != null) {
            Player attackerMaster = PactSealItem.getMaster(attacker);
            // A summon striking its own master gets no bonus.
            if (attackerMaster != null && attackerMaster != target
                    && PactSealItem.isWearing(attackerMaster)) {
                event.setAmount(event.getAmount() * PactSealItem.DAMAGE_DEALT);
            }
        }
    }
}
