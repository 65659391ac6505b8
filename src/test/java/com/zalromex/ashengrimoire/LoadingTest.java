/*
 * Checks which of the mod's entries land in each registry, the wandering spirit's ground spawn
 * placement, and that loading the mod registers entity renderers, a Curios renderer for the
 * grimoire and staff client extensions. It also checks that the creative tab lists twelve items in
 * a fixed order, followed by one scroll for each spell at each of its levels.
 */
package com.zalromex.ashengrimoire;

import static org.junit.jupiter.api.Assertions.*;

import com.zalromex.ashengrimoire.registry.*;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.render.ClientStaffItemExtensions;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** What the loader registers, client side included, and the creative tab. */
class LoadingTest extends WorldTest {
    @Test void registers() {
        Map<String, Long> n = new HashMap<>();
        // Entries are counted per registry by the mod's namespace, and registries with no entries
        // are left out of the map.
        Registry.ALL.forEach((k, r) -> {
            long c = r.keySet().stream().filter(i -> i.getNamespace().equals(AshenGrimoire.MODID)).count();
            if (c > 0) n.put(k.getPath(), c);
        });
        // Adding or removing any registered entry changes this map, so the counts must be updated
        // with it.
        assertEquals(Map.of("sound_event", 8L, "attribute", 2L, "schools", 1L, "mob_effect", 1L, "entity_type", 7L,
                "block", 1L, "block_entity_type", 1L, "item", 20L, "creative_mode_tab", 1L, "spells", 12L), n);
        assertEquals(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(OSEntities.WANDERING_SPIRIT.get()));
        ModLoader l = ModLoader.load(AshenGrimoire.class);
        var r = l.event(EntityRenderersEvent.RegisterRenderers.class).renderers;
        assertEquals(7, r.size());
        // Each of the 7 renderer pairs must name an entity type that can be created and a provider
        // that returns a renderer.
        r.forEach((t, p) -> {
            assertNotNull(t.create(level));
            assertNotNull(p.create(new EntityRendererProvider.Context()));
        });
        assertNotNull(CuriosRendererRegistry.getRenderer(OSItems.ASHEN_GRIMOIRE.get()).get());
        assertInstanceOf(ClientStaffItemExtensions.class, l.event(RegisterClientExtensionsEvent.class).items.get(OSItems.SPIRIT_STAFF.get()));
    }
    @Test void tab() {
        List<ItemStack> s = List.copyOf(OSItems.TAB.get().getDisplayItems());
        assertEquals("[ashen_grimoire, spirit_staff, spirit_scriptorium, banishing_dagger, pact_seal, ascension_essence, "
                + "occult_rune, occult_upgrade_orb, ectoplasm, djinni_heart, wandering_spirit_spawn_egg, fallen_djinni_spawn_egg]",
                s.subList(0, 12).stream().map(i -> BuiltInRegistries.ITEM.getKey(i.getItem()).getPath()).toList().toString());
        List<String> w = new ArrayList<>();
        for (AbstractSpell p : OSSpells.all())
            for (int v = p.getMinLevel(); v <= p.getMaxLevel(); v++) w.add(p.getSpellId() + v);
        assertEquals(w, s.subList(12, s.size()).stream().map(i -> {
            SpellData d = ISpellContainer.get(i).getSpellAtIndex(0);
            return d.getSpell().getSpellId() + d.getLevel();
        }).toList());
    }
}
