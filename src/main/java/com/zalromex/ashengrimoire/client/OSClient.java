/*
 * Registers client-side visuals on the mod event bus during client startup: an entity renderer for
 * each mod entity, a Curios renderer for the grimoire item, and client item extensions for the
 * staff. Each handler runs independently in response to its own lifecycle event.
 */
package com.zalromex.ashengrimoire.client;

import com.zalromex.ashengrimoire.registry.OSEntities;
import com.zalromex.ashengrimoire.registry.OSItems;
import com.klikli_dev.occultism.client.render.entity.AfritWildRenderer;

import io.redspace.ironsspellbooks.render.ClientStaffItemExtensions;
import io.redspace.ironsspellbooks.render.SpellBookCurioRenderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@EventBusSubscriber(modid = "ashen_grimoire", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OSClient {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The spirit flame entity has no visual at all.
        event.registerEntityRenderer(OSEntities.SPIRIT_FLAME.get(), NoopRenderer::new);
        // The raw cast lets Occultism's wild afrit renderer be registered for this mod's summoned
        // afrit entity type.
        event.registerEntityRenderer(OSEntities.SUMMONED_AFRIT.get(), context -> (EntityRenderer) new AfritWildRenderer(context));
        event.registerEntityRenderer(OSEntities.WANDERING_SPIRIT.get(), SpiritRenderers.WanderingSpiritRenderer::new);
        event.registerEntityRenderer(OSEntities.FALLEN_DJINNI.get(), SpiritRenderers.FallenDjinniRenderer::new);
        event.registerEntityRenderer(OSEntities.BOUND_SPIRIT.get(), SpiritRenderers.BoundSpiritRenderer::new);
        event.registerEntityRenderer(OSEntities.SHUB_SPAWN.get(), SpiritRenderers.ShubSpawnRenderer::new);
        // Links the wave entity to the procedural mesh renderer.
        event.registerEntityRenderer(OSEntities.MARID_WAVE.get(), MaridWaveRenderer::new);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the Curios registration on the main thread after the parallel setup
        // phase, rather than on a setup worker thread.
        event.enqueueWork(() -> {
            CuriosRendererRegistry.register(OSItems.ASHEN_GRIMOIRE.get(), SpellBookCurioRenderer::new);
        });
    }

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // Gives the spirit staff Iron's Spellbooks staff item client extensions.
        event.registerItem(new ClientStaffItemExtensions(), OSItems.SPIRIT_STAFF.get());
    }
}
