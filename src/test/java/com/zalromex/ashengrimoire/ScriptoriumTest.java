/*
 * Places the Spirit Scriptorium and drives it with items used on it. Binding one of four Occultism
 * books sets SPIRIT 1 to 4 and raises its light, sneaking with an empty hand takes the book back,
 * and ink with paper from the inventory drops a scroll. printed captures the messages a use
 * produces. refusals checks that wrong items and wrong order are turned down with messages, and
 * that creative mode writes a scroll without using anything up.
 */
package com.zalromex.ashengrimoire;

import static com.klikli_dev.occultism.registry.OccultismItems.*;
import static com.zalromex.ashengrimoire.block.SpiritScriptoriumBlock.*;
import static io.redspace.ironsspellbooks.registries.ItemRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalromex.ashengrimoire.block.SpiritScriptoriumBlockEntity;
import com.zalromex.ashengrimoire.registry.*;
import io.redspace.ironsspellbooks.api.spells.*;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The Spirit Scriptorium as a player places and uses it, then its refusals. */
class ScriptoriumTest extends WorldTest {
    final BlockPos pos = new BlockPos(2, 0, 0);
    final List<Supplier<Item>> books = List.of(BOOK_OF_BINDING_BOUND_FOLIOT, BOOK_OF_BINDING_BOUND_DJINNI, BOOK_OF_BINDING_BOUND_AFRIT, BOOK_OF_BINDING_BOUND_MARID);
    ItemStack of(Supplier<? extends Item> i) { return new ItemStack(i.get()); }
    BlockState state() { return level.getBlockState(pos); }
    /**
     * The newest drop is taken to be the last entity in the level.
     */
    ItemEntity dropped() { return (ItemEntity) level.getAllEntities().get(level.getAllEntities().size() - 1); }
    String use(ItemStack held) { return use(held, pos); }
    String use(ItemStack held, BlockPos at) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return printed(() -> player.useItemOnBlock(at, Direction.UP));
    }
    void place() {
        // With the player turned to yaw -90 the desk is placed one block above pos.below(), and
        // the next line expects it to face WEST.
        player.setYRot(-90);
        use(of(OSItems.SPIRIT_SCRIPTORIUM), pos.below());
    }
    @Test void desk() {
        place();
        assertEquals(Direction.WEST, state().getValue(FACING));
        // An empty desk gives light 3, and a bound spirit gives 7.
        assertEquals(3, state().getLightEmission());
        assertTrue(use(ItemStack.EMPTY).contains("No spirit is bound"));
        for (int t = 1; t <= 4; t++) {
            use(of(books.get(t - 1)));
            assertTrue(player.getMainHandItem().isEmpty());
            assertEquals(t, state().getValue(SPIRIT));
            assertEquals(7, state().getLightEmission());
            player.setShiftKeyDown(true);
            use(ItemStack.EMPTY);
            player.setShiftKeyDown(false);
            // Sneaking with an empty hand returns the bound book to the hand and resets SPIRIT to
            // 0.
            assertTrue(player.getMainHandItem().is(books.get(t - 1).get()));
            assertEquals(0, state().getValue(SPIRIT));
        }
        use(of(books.get(3)));
        // With the marid book bound, an empty-hand use names the selected spell, Banishment here.
        assertTrue(use(ItemStack.EMPTY).contains("Banishment"));
        ItemStack paper = new ItemStack(Items.PAPER, 2), ink = new ItemStack(INK_EPIC.get(), 2);
        player.getInventory().setItem(1, paper);
        // Epic ink in hand, with paper in another slot, writes a level 2 Banishment scroll dropped
        // at the top centre of the desk and uses one of each.
        use(ink);
        assertEquals(0, dropped().position().distanceTo(new Vec3(2.5, 1, 0.5)));
        SpellData d = ISpellContainer.get(dropped().getItem()).getSpellAtIndex(0);
        assertEquals(OSSpells.BANISHMENT.get(), d.getSpell());
        assertEquals(2, d.getLevel());
        assertEquals(1, paper.getCount());
        assertEquals(1, ink.getCount());
        var fresh = new SpiritScriptoriumBlockEntity(pos, state());
        // The bound book and selected index 1 survive a save and load, and breaking the block
        // drops the book.
        fresh.loadWithComponents(level.getBlockEntity(pos).saveWithoutMetadata(level.registryAccess()), level.registryAccess());
        assertTrue(fresh.getBook().is(books.get(3).get()));
        assertEquals(1, fresh.getSelected());
        level.removeBlock(pos, false);
        assertTrue(dropped().getItem().is(books.get(3).get()));
    }
    @Test void refusals() {
        place();
        ItemStack rare = of(INK_RARE), common = of(INK_COMMON), ink = of(INK_UNCOMMON), book = of(books.get(1)), paper = of(() -> Items.PAPER);
        assertTrue(use(ink).contains("No spirit is bound"));
        use(of(books.get(0)));
        assertTrue(use(book).contains("already bound"));
        assertEquals(1, state().getValue(SPIRIT));
        // With the foliot book bound, rare ink is too weak, common ink falls short of the minimum,
        // and uncommon ink gets as far as asking for paper.
        assertTrue(use(rare).contains("too weak"));
        assertTrue(use(common).contains("needs at least"));
        assertTrue(use(ink).contains("need paper"));
        player.getInventory().setItem(1, paper);
        player.getAbilities().instabuild = true;
        use(ink);
        assertTrue(dropped().getItem().is(SCROLL.get()));
        for (ItemStack s : List.of(rare, common, ink, book, paper)) assertEquals(1, s.getCount());
    }
}
