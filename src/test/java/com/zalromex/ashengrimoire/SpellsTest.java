/*
 * Casts each occult spell as the player and checks its effect on ServerPlayer foes, on Occultism
 * familiars owned by the player, and on loose paper items. A fresh foe starts at 20 health, so
 * damage reads straight off it, and the familiar shows when a spell spares the caster's own side.
 * Several tests cast at two levels to show range, duration, distance or damage growing with level.
 */
package com.zalromex.ashengrimoire;

import static org.junit.jupiter.api.Assertions.*;

import com.klikli_dev.occultism.common.entity.familiar.ShubNiggurathSpawnEntity;
import com.klikli_dev.occultism.crafting.recipe.SpiritFireRecipe;
import com.klikli_dev.occultism.registry.OccultismEffects;
import com.zalromex.ashengrimoire.entity.*;
import com.zalromex.ashengrimoire.registry.*;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Each occult spell cast by the player through onCast. */
class SpellsTest extends WorldTest {
    ServerPlayer foe(double x, double z) {
        ServerPlayer p = new ServerPlayer(level);
        p.moveTo(x, 0, z, 0, 0);
        level.addFreshEntity(p);
        return p;
    }

    LivingEntity pet(double x) {
        LivingEntity p = new ShubNiggurathSpawnEntity(level, player);
        p.moveTo(x, 0, 0, 0, 0);
        level.addFreshEntity(p);
        return p;
    }

    ItemEntity paper(double x) {
        ItemEntity i = new ItemEntity(level, x, 0, 0, new ItemStack(Items.PAPER, 5));
        level.addFreshEntity(i);
        return i;
    }

    <T extends Entity> List<T> all(Class<T> c) {
        return level.getAllEntities().stream().filter(c::isInstance).map(c::cast).toList();
    }

    @Test
    void soulSiphon() {
        player.setHealth(10);
        cast(OSSpells.SOUL_SIPHON.get(), 2);
        // With no target in front, the siphon leaves the player's health at 10.
        assertEquals(10, player.getHealth());
        ServerPlayer foe = foe(0, 4);
        cast(OSSpells.SOUL_SIPHON.get(), 2);
        assertEquals(15, foe.getHealth());
        // At level 2 against a foe 4 blocks ahead it deals 5, 20 to 15, and heals the player by
        // half of that, 10 to 12.5.
        assertEquals(12.5f, player.getHealth());
    }

    @Test
    void spiritFlame() {
        ServerPlayer foe = foe(0, 6);
        cast(OSSpells.SPIRIT_FLAME.get(), 3);
        assertEquals(1, all(SpiritFlameProjectile.class).size());
        tick(8);
        // The level 3 flame reaches the foe 6 blocks away within 8 ticks and deals 7.
        assertEquals(13, foe.getHealth());
    }

    @Test
    void thirdEye() {
        ServerPlayer near = foe(0, 3), foe = foe(0, 20);
        LivingEntity pet = pet(2);
        cast(OSSpells.THIRD_EYE.get(), 1);
        // At level 1 even the foe 3 blocks away is not lit.
        assertFalse(near.hasEffect(MobEffects.GLOWING));
        cast(OSSpells.THIRD_EYE.get(), 2);
        assertEquals(2400, player.getEffect(OccultismEffects.THIRD_EYE).getDuration());
        // At level 2 the player gains Third Eye for 2400 ticks and the foe 20 blocks away glows
        // for 400, while the familiar never glows.
        assertEquals(400, foe.getEffect(MobEffects.GLOWING).getDuration());
        assertFalse(pet.hasEffect(MobEffects.GLOWING));
    }

    @Test
    void spiritTransmutation() {
        Item ecto = OSItems.ECTOPLASM.get();
        // A spirit fire recipe from paper to ectoplasm is registered first so the spell has a
        // conversion to apply.
        level.getRecipeManager().add(new RecipeHolder<>(AshenGrimoire.id("t"),
                new SpiritFireRecipe(Ingredient.of(Items.PAPER), new ItemStack(ecto))));
        ItemEntity near = paper(3), far = paper(5);
        cast(OSSpells.SPIRIT_TRANSMUTATION.get(), 1);
        assertTrue(near.getItem().is(ecto));
        // At level 1 the paper 3 blocks away turns to ectoplasm with its count of 5 kept, and the
        // paper at 5 blocks needs level 2.
        assertEquals(5, near.getItem().getCount());
        assertTrue(far.getItem().is(Items.PAPER));
        cast(OSSpells.SPIRIT_TRANSMUTATION.get(), 2);
        assertTrue(far.getItem().is(ecto));
    }

    @Test
    void spectralChains() {
        ServerPlayer foe = foe(0, 5);
        cast(OSSpells.SPECTRAL_CHAINS.get(), 1);
        // Level 1 puts 60 ticks of chains on the foe.
        assertEquals(60, foe.getEffect(OSEffects.SPECTRAL_CHAINS).getDuration());
    }

    @Test
    void otherworldStep() {
        player.fallDistance = 3;
        player.moveTo(0, 0, 0, 0, 15);
        cast(OSSpells.OTHERWORLD_STEP.get(), 5);
        assertEquals(18, player.getZ());
        // Looking 15 degrees down, a level 5 step carries the player 18 blocks along z and clears
        // fall distance.
        assertEquals(0, player.fallDistance);
        level.setBlock(new BlockPos(0, 1, 22), Blocks.STONE.defaultBlockState(), 3);
        cast(OSSpells.OTHERWORLD_STEP.get(), 1);
        // A level 1 step goes 10 blocks, so from z 18 it would end at 28; stone at z 22 stops it
        // short at 21.75.
        assertEquals(21.75, player.getZ());
        level.setBlock(new BlockPos(0, 0, 0), OSBlocks.SCRIPTORIUM.get().defaultBlockState(), 3);
        player.moveTo(0, 0.875, 0, 0, 0);
        cast(OSSpells.OTHERWORLD_STEP.get(), 1);
        // Standing on the scriptorium's top at y 0.875, the player still steps the full 10.
        assertEquals(10, player.getZ());
    }

    @Test
    void maridWave() {
        ServerPlayer foe = foe(3, 4);
        cast(OSSpells.MARID_WAVE.get(), 1);
        tick(10);
        assertEquals(20, foe.getHealth());
        cast(OSSpells.MARID_WAVE.get(), 5);
        tick(10);
        // The level 1 wave leaves the foe at x 3, z 4 at full health after 10 ticks, while the
        // level 5 wave takes 15.
        assertEquals(5, foe.getHealth());
    }

    @Test
    void afritInferno() {
        ServerPlayer foe = foe(3, 0);
        LivingEntity pet = pet(-2);
        cast(OSSpells.AFRIT_INFERNO.get(), 1);
        // At level 1 the inferno burns the foe 3 blocks away and takes 6, while the familiar at -2
        // keeps full health and is not set on fire.
        assertEquals(14, foe.getHealth());
        assertTrue(foe.isOnFire());
        assertEquals(pet.getMaxHealth(), pet.getHealth());
        assertFalse(pet.isOnFire());
    }

    @Test
    void callOfTheLost() {
        cast(OSSpells.CALL_OF_THE_LOST.get(), 3);
        List<BoundSpirit> spirits = all(BoundSpirit.class);
        assertEquals(3, spirits.size());
        for (BoundSpirit s : spirits) {
            assertSame(player, SummonManager.getSummoner(s));
            // At level 3 each of the three spirits has 22 max health and 5 attack damage.
            assertEquals(22, s.getMaxHealth());
            assertEquals(5, s.getAttributeValue(Attributes.ATTACK_DAMAGE));
        }
        cast(OSSpells.CALL_OF_THE_LOST.get(), 3);
        // A second cast dismisses all the spirits and clears the spell's pending recast.
        assertTrue(all(BoundSpirit.class).stream().allMatch(Entity::isRemoved));
        assertFalse(MagicData.getPlayerMagicData(player).getPlayerRecasts().hasRecastForSpell(OSSpells.CALL_OF_THE_LOST.get()));
    }

    @Test
    void banishment() {
        WanderingSpirit spirit = spawn(OSEntities.WANDERING_SPIRIT.get(), 0, 3);
        ServerPlayer foe = foe(3, 0);
        cast(OSSpells.BANISHMENT.get(), 1);
        assertEquals(1, spirit.getHealth());
        // At level 1 Banishment drops the wandering spirit to 1 health but takes only 3 from the
        // player foe.
        assertEquals(17, foe.getHealth());
    }

    @Test
    void summonAfrit() {
        cast(OSSpells.SUMMON_AFRIT.get(), 4);
        SummonedAfrit a = all(SummonedAfrit.class).get(0);
        assertSame(player, SummonManager.getSummoner(a));
        assertEquals(70, a.getMaxHealth());
        // A level 4 afrit has 70 max health and 12 attack damage.
        assertEquals(12, a.getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Test
    void shubSpawn() {
        cast(OSSpells.SHUB_SPAWN.get(), 3);
        ShubSpawn s = all(ShubSpawn.class).get(0);
        assertSame(player, SummonManager.getSummoner(s));
        assertFalse(s.isEmerged());
        // A level 3 spawn appears 2.5 blocks ahead, not yet emerged, with 140 max health and 12
        // attack damage.
        assertEquals(2.5, s.getZ(), 1e-9);
        assertEquals(140, s.getMaxHealth());
        assertEquals(12, s.getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Test
    void info() {
        for (AbstractSpell s : OSSpells.all()) {
            assertSame(OSSchools.OCCULT.get(), s.getSchoolType());
            // Every spell belongs to the occult school, has a max level above 2 and a rarity at
            // that level.
            assertTrue(s.getMaxLevel() > 2 && s.getRarity(s.getMaxLevel()) != null);
            for (int l : new int[] {1, s.getMaxLevel()})
                for (var line : s.getUniqueInfo(l, player))
                    assertFalse(line.getString().matches(".*[a-z]\\.[a-z_]+\\..*"), line.getString());
        }
    }
}
