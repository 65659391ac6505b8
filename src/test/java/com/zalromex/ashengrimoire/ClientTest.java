/*
 * Tests client rendering of the mod's entities through the renderers registered when the mod
 * loads. draw looks up the renderer for an entity type, renders one entity into the shared
 * BufferBuilder, and counts how many times a render type is requested, keeping the last one. The
 * wave test checks vertex count and alpha across a MaridWave's age. The spirit test checks when a
 * wandering spirit is drawn for the local player, and checks a bound spirit and an afrit's
 * texture. The client player is cleared after each test so it does not carry over.
 */
package com.zalromex.ashengrimoire;

import static com.zalromex.ashengrimoire.registry.OSEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.klikli_dev.occultism.registry.*;
import com.mojang.blaze3d.vertex.*;
import com.zalromex.ashengrimoire.entity.MaridWave;
import com.zalromex.ashengrimoire.registry.OSSpells;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import org.junit.jupiter.api.*;

/** The Marid Wave and spirit renderers as the loader registered them. */
class ClientTest extends WorldTest {
    /**
     * Shared by every draw; draw clears its vertices first so each assertion sees one render only.
     */
    final BufferBuilder b = new BufferBuilder();
    /**
     * Requests for a buffer in the last draw; zero means the renderer asked for none and drew
     * nothing.
     */
    int asked;
    RenderType renderType;
    void draw(EntityType<?> type, Entity e) {
        b.vertices.clear();
        asked = 0;
        ((EntityRendererProvider<Entity>) ModLoader.load(AshenGrimoire.class).event(EntityRenderersEvent.RegisterRenderers.class).renderers.get(type))
                .create(new EntityRendererProvider.Context()).render(e, 0, 0, new PoseStack(), t -> { asked++; renderType = t; return b; }, 0);
    }
    /**
     * Installs the given player, possibly null, as the client player before drawing, since spirit
     * visibility is judged against it.
     */
    int seen(LocalPlayer p, Entity spirit) {
        Minecraft.getInstance().player = p;
        draw(WANDERING_SPIRIT.get(), spirit);
        return asked;
    }
    LocalPlayer local() { return new LocalPlayer(new ClientLevel()); }
    @AfterEach void reset() { Minecraft.getInstance().player = null; }
    @Test void wave() {
        MaridWave w = new MaridWave(level, player, 3, 5);
        // Ages are checked out of order: up to 26 a wave gives 12 * 15 * 4 = 720 vertices, and
        // past 26 none. Age 12 is the only one whose alpha must be at least 200; the others must
        // stay at 180 or less.
        for (int age : new int[] {12, 2, 24, 27}) {
            w.tickCount = age;
            draw(MARID_WAVE.get(), w);
            assertEquals(age > 26 ? 0 : 12 * 15 * 4, b.vertices.size());
            assertTrue(b.vertices.stream().allMatch(v -> age == 12 ? v.a >= 200 : v.a <= 180));
        }
    }
    @Test void spirits() {
        Entity s = spawn(WANDERING_SPIRIT.get(), 2, 0);
        assertEquals(0, seen(null, s));
        LocalPlayer p = local();
        // A plain local player, like no player at all, sees no wandering spirit.
        assertEquals(0, seen(p, s));
        draw(BOUND_SPIRIT.get(), spawn(BOUND_SPIRIT.get(), 3, 0));
        // A bound spirit asks for one buffer even with an ordinary player set.
        assertEquals(1, asked);
        cast(OSSpells.SUMMON_AFRIT.get(), 1);
        // The afrit is taken by its position in the level's entity list, so adding entities
        // earlier in this test shifts the index.
        draw(SUMMONED_AFRIT.get(), level.getAllEntities().get(3));
        assertEquals("occultism:textures/entity/afrit.png", renderType.texture.toString());
        // Being a spectator, having the THIRD_EYE effect, or wearing OTHERWORLD_GOGGLES on the
        // head each make the spirit visible. The last two use a fresh player, so only one
        // condition holds at a time.
        p.spectator = true;
        assertEquals(1, seen(p, s));
        p = local();
        p.addEffect(new MobEffectInstance(OccultismEffects.THIRD_EYE, 100, 0));
        assertEquals(1, seen(p, s));
        p = local();
        p.setItemSlot(EquipmentSlot.HEAD, new ItemStack(OccultismItems.OTHERWORLD_GOGGLES.get()));
        assertEquals(1, seen(p, s));
    }
}
