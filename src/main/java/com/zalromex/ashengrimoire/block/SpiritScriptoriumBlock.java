/*
 * A block that turns a bound spirit book into a scroll-writing station for occult-school spells.
 * The book and the selected spell index live in a SpiritScriptoriumBlockEntity, while the SPIRIT
 * state property mirrors the bound tier so write and the client particles can read it from state.
 * Clicking with a bound book stores one copy and sets SPIRIT. An empty-hand click cycles the index
 * through writableSpells, or, when sneaking, returns the book and resets SPIRIT to 0. Clicking
 * with ink calls write, which checks the tier cap, the spell's minimum rarity and paper before
 * spending anything, and breaking the block drops a stored book.
 */
package com.zalromex.ashengrimoire.block;

import com.zalromex.ashengrimoire.registry.OSSchools;
import com.klikli_dev.occultism.registry.OccultismParticles;
import com.mojang.serialization.MapCodec;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.item.InkItem;
import io.redspace.ironsspellbooks.registries.ItemRegistry;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Spirit Scriptorium. Right-click with one of Occultism's bound Books of Binding
 * (occultism:book_of_binding_bound_*) to bind a spirit: its tier sets the highest
 * ink rarity you may write with, and ink plus paper is spent to write a scroll of the
 * selected occult-school spell. Empty-hand right-click cycles the spell;
 * shift-right-click removes the book.
 */
public class SpiritScriptoriumBlock extends BaseEntityBlock {
    /**
     * Codec built from the single Properties constructor and returned by codec().
     */
    public static final MapCodec<SpiritScriptoriumBlock> CODEC = simpleCodec(SpiritScriptoriumBlock::new);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /** 0 none, 1 foliot, 2 djinni, 3 afrit, 4 marid */
    public static final IntegerProperty SPIRIT = IntegerProperty.create("spirit", 0, 4);

    /**
     * Indexed by tier: spiritTier matches item-path suffixes against entries 1 to 4, and
     * spiritName builds translation keys from them, so the order must follow the SPIRIT values.
     */
    private static final String[] SPIRITS = {"none", "foliot", "djinni", "afrit", "marid"};

    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 14, 16);

    public SpiritScriptoriumBlock(BlockBehaviour.Properties props) {
        super(props);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(SPIRIT, 0));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, SPIRIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SpiritScriptoriumBlockEntity(pos, state);
    }

    // --- Binding tiers ---

    /** Tier 0 for anything that is not one of Occultism's bound Books of Binding. */
    public static int spiritTier(ItemStack stack) {
        // The registry key is parsed directly: occultism:book_of_binding_bound_djinni leaves the
        // suffix djinni, found at SPIRITS index 2, so tier 2. Any other namespace, prefix or
        // unknown suffix falls through to 0.
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (!id.getNamespace().equals("occultism") || !id.getPath().startsWith("book_of_binding_bound_"))
            return 0;
        String spirit = id.getPath().substring("book_of_binding_bound_".length());
        // Starting at 1 keeps a suffix of none from matching, so it still reads as tier 0.
        for (int i = 1; i < SPIRITS.length; i++)
            if (SPIRITS[i].equals(spirit))
                return i;
        return 0;
    }

    public static SpellRarity maxRarity(int tier) {
        // Tiers 1 to 3 cap ink at uncommon, rare and epic. Tier 4 and every other value, including
        // 0, fall to legendary, so callers must reject tier 0 themselves, as write does.
        return switch (tier) {
            case 1 -> SpellRarity.UNCOMMON;
            case 2 -> SpellRarity.RARE;
            case 3 -> SpellRarity.EPIC;
            default -> SpellRarity.LEGENDARY;
        };
    }

    /**
     * The tier must be 0 to 4 or the array lookup throws.
     */
    private static Component spiritName(int tier) {
        return Component.translatable("spirit.ashen_grimoire." + SPIRITS[tier]);
    }

    /** Every enabled, craftable spell of the occult school, sorted by spell id. */
    public static List<AbstractSpell> writableSpells() {
        // The block entity stores only an index into this list, so the sort gives that index a
        // stable meaning, though enabling or disabling a spell shifts which spell an index points
        // at.
        return SpellRegistry.getSpellsForSchool(OSSchools.OCCULT.get()).stream()
                .filter(s -> s.isEnabled() && s.allowCrafting())
                .sorted(Comparator.comparing(AbstractSpell::getSpellId))
                .toList();
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof SpiritScriptoriumBlockEntity desk))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

        int tier = spiritTier(stack);
        if (tier > 0) {
            // This check runs on both sides so the client also reports success, but message shows
            // the text only on the server.
            if (!desk.getBook().isEmpty())
                return message(level, player, Component.translatable(
                        "message.ashen_grimoire.scriptorium.occupied"), ChatFormatting.RED);
            if (!level.isClientSide) {
                // A one-item copy is stored before the held stack is consumed, so the book on the
                // desk does not share the stack left in hand.
                desk.setBook(stack.copyWithCount(1));
                stack.consume(1, player);
                // Flag 3 updates neighbours and sends the new SPIRIT value to clients, where
                // animateTick reads it for the particles.
                level.setBlock(pos, state.setValue(SPIRIT, tier), 3);
                level.playSound(null, pos, SoundEvents.SOUL_ESCAPE.value(), SoundSource.BLOCKS, 1.0f, 0.8f);
                ((ServerLevel) level).sendParticles(
                        OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                        pos.getX() + 0.5, pos.getY() + 1.1, pos.getZ() + 0.5, 20,
                        0.3, 0.2, 0.3, 0.02);
                player.displayClientMessage(Component.translatable(
                        "message.ashen_grimoire.scriptorium.bound",
                        spiritName(tier), maxRarity(tier).getDisplayName())
                        .withStyle(ChatFormatting.LIGHT_PURPLE), true);
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }

        // Any InkItem is routed to write with its rarity. The checks and messages happen there,
        // and the click counts as handled even when writing is refused.
        if (stack.getItem() instanceof InkItem ink) {
            if (!level.isClientSide)
                write(desk, state, (ServerLevel) level, pos, player, stack, ink.getRarity());
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }

        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof SpiritScriptoriumBlockEntity desk))
            return InteractionResult.PASS;
        if (level.isClientSide)
            return InteractionResult.SUCCESS;

        if (desk.getBook().isEmpty()) {
            player.displayClientMessage(Component.translatable(
                    "message.ashen_grimoire.scriptorium.empty").withStyle(ChatFormatting.GRAY), true);
            return InteractionResult.CONSUME;
        }
        if (player.isShiftKeyDown()) {
            // The book is taken before the desk is cleared. If the inventory cannot hold it, it is
            // dropped at the player instead of being lost.
            ItemStack book = desk.getBook();
            desk.setBook(ItemStack.EMPTY);
            if (!player.getInventory().add(book))
                player.drop(book, false);
            // Resetting SPIRIT to 0 stops the ambient particles and makes write refuse until a new
            // book is bound.
            level.setBlock(pos, state.setValue(SPIRIT, 0), 3);
            level.playSound(null, pos, SoundEvents.BOOK_PAGE_TURN, SoundSource.BLOCKS, 1.0f, 1.0f);
            return InteractionResult.CONSUME;
        }

        // Cycle the writable spell, in stable spell-id order.
        List<AbstractSpell> spells = writableSpells();
        if (spells.isEmpty())
            return InteractionResult.CONSUME;
        // Advances with wrap-around: with five writable spells and index 4 stored, next is (4 + 1)
        // % 5 = 0.
        int next = (desk.getSelected() + 1) % spells.size();
        desk.setSelected(next);
        AbstractSpell spell = spells.get(next);
        level.playSound(null, pos, SoundEvents.BOOK_PAGE_TURN, SoundSource.BLOCKS, 1.0f, 1.2f);
        // Shows the spell name in the occult school's style, together with the lowest ink rarity
        // it accepts, found by using getMinRarity as a SpellRarity ordinal.
        player.displayClientMessage(Component.translatable(
                "message.ashen_grimoire.scriptorium.selected",
                spell.getDisplayName(player).withStyle(OSSchools.OCCULT.get().getDisplayName().getStyle()),
                SpellRarity.values()[spell.getMinRarity()].getDisplayName()), true);
        return InteractionResult.CONSUME;
    }

    /** Writes the selected spell onto a scroll, spending one ink and one paper unless in creative. */
    private void write(SpiritScriptoriumBlockEntity desk, BlockState state, ServerLevel level, BlockPos pos,
                       Player player, ItemStack ink, SpellRarity inkRarity) {
        // Both the state tier and the stored book are checked, because tier 0 would otherwise pass
        // the legendary cap from maxRarity.
        int tier = state.getValue(SPIRIT);
        if (tier == 0 || desk.getBook().isEmpty()) {
            message(level, player, Component.translatable(
                    "message.ashen_grimoire.scriptorium.empty"), ChatFormatting.GRAY);
            return;
        }

        List<AbstractSpell> spells = writableSpells();
        if (spells.isEmpty())
            return;
        // floorMod keeps a stale index in range: index 7 with five writable spells selects index
        // 2.
        AbstractSpell spell = spells.get(Math.floorMod(desk.getSelected(), spells.size()));

        // Ink stronger than the bound spirit allows is refused. With an afrit (tier 3, cap epic),
        // legendary ink fails here.
        if (inkRarity.getValue() > maxRarity(tier).getValue()) {
            message(level, player, Component.translatable(
                    "message.ashen_grimoire.scriptorium.too_weak", spiritName(tier),
                    maxRarity(tier).getDisplayName()), ChatFormatting.RED);
            return;
        }
        // Ink weaker than the spell's lowest rarity is refused too, so the usable ink runs from
        // the spell's minimum up to the spirit's cap.
        if (inkRarity.getValue() < spell.getMinRarity()) {
            message(level, player, Component.translatable(
                    "message.ashen_grimoire.scriptorium.weak_ink", spell.getDisplayName(player),
                    SpellRarity.values()[spell.getMinRarity()].getDisplayName()), ChatFormatting.RED);
            return;
        }

        boolean creative = player.getAbilities().instabuild;
        // Only the first matching paper stack is used. In creative a missing slot (-1) is allowed
        // because it is never read.
        int paperSlot = player.getInventory().findSlotMatchingItem(new ItemStack(Items.PAPER));
        if (paperSlot < 0 && !creative) {
            message(level, player, Component.translatable(
                    "message.ashen_grimoire.scriptorium.no_paper"), ChatFormatting.RED);
            return;
        }

        // Ink above the spell's max rarity writes it at max level; otherwise the
        // minimum level for the ink's rarity, clamped to the spell's level range.
        int spellLevel = inkRarity.getValue() > spell.getMaxRarity()
                ? spell.getMaxLevel()
                : spell.getMinLevelForRarity(inkRarity);
        // Clamps into the spell's level range: for a spell with levels 1 to 10, a computed 12
        // becomes 10 and a computed 0 becomes 1.
        spellLevel = Math.max(spell.getMinLevel(), Math.min(spell.getMaxLevel(), spellLevel));

        // Paper and ink are spent only after every check has passed, so a refused attempt costs
        // nothing.
        if (!creative) {
            player.getInventory().getItem(paperSlot).shrink(1);
            ink.shrink(1);
        }

        ItemStack scroll = new ItemStack(ItemRegistry.SCROLL.get());
        // Writes the spell and level into the new scroll's container, then drops the scroll
        // centred one block above the desk rather than giving it to the player.
        ISpellContainer.createScrollContainer(spell, spellLevel, scroll);
        Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, scroll);

        level.playSound(null, pos, SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.BLOCKS, 1.0f, 0.9f);
        level.playSound(null, pos, SoundEvents.BOOK_PAGE_TURN, SoundSource.BLOCKS, 1.0f, 0.8f);
        level.sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, 25, 0.3, 0.3, 0.3, 0.03);
        level.sendParticles(ParticleTypes.ENCHANT,
                pos.getX() + 0.5, pos.getY() + 1.3, pos.getZ() + 0.5, 30,
                0.4, 0.4, 0.4, 0.5);
        player.displayClientMessage(Component.translatable(
                "message.ashen_grimoire.scriptorium.written", spiritName(tier),
                spell.getDisplayName(player), spellLevel).withStyle(ChatFormatting.LIGHT_PURPLE), true);
    }

    /**
     * Shows the styled text only on the server, yet returns the same sided success as a real
     * action, so the click counts as handled and is not passed on to default interaction.
     */
    private static ItemInteractionResult message(Level level, Player player, Component text, ChatFormatting color) {
        if (!level.isClientSide)
            player.displayClientMessage(text.copy().withStyle(color), true);
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // The block comparison skips state-only changes. The SPIRIT updates made through setBlock
        // also run onRemove with the same block, and without this check they would drop the book.
        if (!state.is(newState.getBlock())
                && level.getBlockEntity(pos) instanceof SpiritScriptoriumBlockEntity desk
                && !desk.getBook().isEmpty())
            Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), desk.getBook());
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // While a spirit is bound: spirit-fire flames over the book and enchant particles above it.
        if (state.getValue(SPIRIT) > 0 && random.nextInt(3) == 0) {
            // About one tick in three, a flame rises slowly from a random point over the middle of
            // the top, with x and z between 0.3 and 0.7.
            level.addParticle(OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                    pos.getX() + 0.3 + random.nextDouble() * 0.4,
                    pos.getY() + 1.05,
                    pos.getZ() + 0.3 + random.nextDouble() * 0.4,
                    0, 0.02, 0);
        }
        // About one tick in six, an enchant particle starts 1.6 blocks up at the centre and drifts
        // downward with random sideways motion.
        if (state.getValue(SPIRIT) > 0 && random.nextInt(6) == 0) {
            level.addParticle(ParticleTypes.ENCHANT,
                    pos.getX() + 0.5,
                    pos.getY() + 1.6,
                    pos.getZ() + 0.5,
                    random.nextGaussian() * 0.5, -0.5, random.nextGaussian() * 0.5);
        }
    }
}
