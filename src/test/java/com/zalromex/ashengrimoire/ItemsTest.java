/*
 * Exercises the mod's items as a player holds, wears and uses them. It covers the banishing
 * dagger's damage bonus, the pact seal's scaling of damage between the player's familiars and
 * other mobs, ascension essence upgrades, tooltip text, ritual and rune recipe data, spellbook and
 * staff stats, and spawn eggs. hurt always deals 4 and returns the health actually lost, so each
 * bonus reads as a change from 4. json reads recipe files from the mod's data path on the
 * classpath.
 */
package com.zalromex.ashengrimoire;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static com.zalromex.ashengrimoire.registry.OSEntities.*;
import static com.zalromex.ashengrimoire.registry.OSItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.klikli_dev.occultism.common.entity.familiar.ShubNiggurathSpawnEntity;
import com.zalromex.ashengrimoire.item.BanishingDaggerItem;
import com.zalromex.ashengrimoire.registry.OSSpells;
import io.redspace.ironsspellbooks.item.*;
import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

/** The mod's items as a player holds, wears and uses them. */
class ItemsTest extends WorldTest {
    final DamageSources ds = level.damageSources();
    LivingEntity spirit() { return spawn(WANDERING_SPIRIT.get(), 2, 0); }
    /**
     * The health difference, not the nominal 4, is returned, so armour, resistance and multipliers
     * all show in the result.
     */
    float hurt(LivingEntity e, DamageSource s) {
        float h = e.getHealth();
        e.hurt(s, 4);
        return h - e.getHealth();
    }
    JsonObject json(String path) {
        return JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/ashen_grimoire/recipe/" + path + ".json"))).getAsJsonObject();
    }
    @Test void dagger() {
        DamageSource hit = ds.playerAttack(player);
        LivingEntity s = spawn(FALLEN_DJINNI.get(), 2, 0), mob = spawn(EffectTest.MOB, 3, 0);
        assertEquals(4, hurt(s, hit));
        player.setItemInHand(MAIN_HAND, new ItemStack(BANISHING_DAGGER.get()));
        // Holding the dagger doubles a direct player hit on the djinni from 4 to 8.
        assertEquals(8, hurt(s, hit));
        // Spell damage and damage from a spirit flame projectile stay at 4 even with the dagger in
        // hand.
        assertEquals(4, hurt(s, OSSpells.SOUL_SIPHON.get().getDamageSource(player)));
        assertEquals(4, hurt(s, new DamageSource(DamageTypes.GENERIC, SPIRIT_FLAME.get().create(level), player)));
        EntityTypeTags.UNDEAD.bind(EffectTest.MOB);
        // The undead tag alone gives 6 against MOB, and the OTHERWORLDLY tag lifts it to the 8
        // seen against the djinni.
        assertEquals(6, hurt(mob, hit));
        BanishingDaggerItem.OTHERWORLDLY.bind(EffectTest.MOB);
        assertEquals(8, hurt(mob, hit));
    }
    @Test void pactSeal() {
        LivingEntity pet = new ShubNiggurathSpawnEntity(level, player), foe = spirit();
        assertEquals(4, hurt(pet, ds.mobAttack(foe)));
        assertEquals(4, hurt(foe, ds.mobAttack(pet)));
        CuriosApi.getCuriosInventory(player).get().equip(new ItemStack(PACT_SEAL.get()));
        // With the seal equipped the familiar takes 4 × 0.65 = 2.6 from the foe and deals 4 × 1.3
        // = 5.2, while its damage to the player stays at 4.
        assertEquals(2.6, hurt(pet, ds.mobAttack(foe)), 1e-5);
        assertEquals(5.2, hurt(foe, ds.mobAttack(pet)), 1e-5);
        assertEquals(4, hurt(player, ds.mobAttack(pet)));
    }
    @Test void ascension() {
        ItemStack e = new ItemStack(ASCENSION_ESSENCE.get(), 5);
        player.setItemInHand(MAIN_HAND, e);
        LivingEntity pet = new ShubNiggurathSpawnEntity(level, player);
        for (int i = 1; i <= 3; i++) {
            // Dropping the familiar to 1 health shows that each use heals it to the new maximum of
            // 20 + 12 × tier, so 32, 44 and 56.
            pet.setHealth(1);
            // Each use reports its tier, adds 3 armour and 1 attack damage, and uses up one
            // essence.
            assertTrue(printed(() -> assertEquals(InteractionResult.CONSUME, player.interactOn(pet))).contains(i + " of 3"));
            assertEquals(20 + 12 * i, pet.getHealth(), 1e-4);
            assertEquals(3 * i, pet.getAttributeValue(Attributes.ARMOR));
            assertEquals(2 + i, pet.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
            assertEquals(5 - i, e.getCount());
        }
        assertTrue(printed(() -> assertEquals(InteractionResult.FAIL, player.interactOn(pet))).contains("highest level"));
        Entity other = new ShubNiggurathSpawnEntity(level, new ServerPlayer(level));
        // Past tier 3, and on a familiar owned by another player, the use fails with a message and
        // the stack stays at 2.
        assertTrue(printed(() -> assertEquals(InteractionResult.FAIL, player.interactOn(other))).contains("not yours"));
        assertEquals(2, e.getCount());
        // Using essence on a mob that is not a familiar is not cancelled, so normal interaction
        // goes on.
        assertFalse(NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, spirit())).isCanceled());
    }
    @Test void tooltipsAndRituals() {
        int tips = 0, rituals = 0;
        for (Item i : BuiltInRegistries.ITEM) {
            var id = BuiltInRegistries.ITEM.getKey(i);
            if (!id.getNamespace().equals(AshenGrimoire.MODID)) continue;
            List<Component> t = new ArrayList<>();
            i.appendHoverText(new ItemStack(i), Item.TooltipContext.EMPTY, t, TooltipFlag.NORMAL);
            // A line that still contains the raw key prefix means its translation is missing.
            for (Component c : t) assertFalse(c.getString().contains("ashen_grimoire."));
            tips += t.isEmpty() ? 0 : 1;
            String r = id.getPath().replace("ritual_dummy/", "");
            // A path that is unchanged by removing the ritual_dummy prefix marks an ordinary item,
            // which is skipped.
            if (r.equals(id.getPath())) continue;
            // Each ritual dummy item needs a ritual recipe of the same name whose ritual_dummy id
            // names it.
            assertEquals(id.toString(), json("ritual/" + r).getAsJsonObject("ritual_dummy").get("id").getAsString());
            rituals++;
        }
        assertEquals(14, tips);
        assertEquals(8, rituals);
    }
    @Test void equipment() {
        SpellBook b = (SpellBook) ASHEN_GRIMOIRE.get();
        assertEquals(10, b.getMaxSpellSlots());
        assertEquals(List.of(0.15, 0.1, 200.0), b.getSpellbookAttributes().stream().map(AttributeContainer::value).toList());
        AttributeContainer power = b.getSpellbookAttributes().get(0);
        float flame = OSSpells.SPIRIT_FLAME.get().getSpellPower(1, player);
        player.getAttribute(power.attribute()).addTransientModifier(new AttributeModifier(AshenGrimoire.id("book"), power.value(), power.operation()));
        // The book's first attribute is spell power, and applying it as a modifier raises spirit
        // flame power by a factor of 1.15.
        assertEquals(flame * 1.15, OSSpells.SPIRIT_FLAME.get().getSpellPower(1, player), 1e-4);
        // These are the staff's modifier amounts in their listed order.
        assertEquals(List.of(4.0, -3.0, 0.15, 0.15, 100.0), SPIRIT_STAFF.get().properties.attributes.modifiers().stream().map(m -> m.modifier().amount()).toList());
        assertInstanceOf(UpgradeOrbItem.class, OCCULT_UPGRADE_ORB.get());
        JsonObject rune = json("occult_rune");
        assertSame(OCCULT_RUNE.get(), BuiltInRegistries.ITEM.get(ResourceLocation.parse(rune.getAsJsonObject("result").get("id").getAsString())));
        // The occult rune recipe must take a blank rune plus ectoplasm, in that order.
        assertEquals("[irons_spellbooks:blank_rune, " + BuiltInRegistries.ITEM.getKey(ECTOPLASM.get()) + "]",
                rune.getAsJsonArray("ingredients").asList().stream().map(i -> i.getAsJsonObject().get("item").getAsString()).toList().toString());
    }
    @Test void spawnEggs() {
        for (var egg : List.of(WANDERING_SPIRIT_SPAWN_EGG, FALLEN_DJINNI_SPAWN_EGG)) {
            player.setItemInHand(MAIN_HAND, new ItemStack(egg.get()));
            player.useItemOnBlock(new BlockPos(2, -1, 0), Direction.UP);
        }
        assertEquals(List.of(WANDERING_SPIRIT.get(), FALLEN_DJINNI.get()),
                level.getAllEntities().stream().skip(1).map(Entity::getType).toList());
    }
}
