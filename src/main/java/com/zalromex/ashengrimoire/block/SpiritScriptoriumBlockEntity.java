package com.zalromex.ashengrimoire.block;

import com.zalromex.ashengrimoire.registry.OSBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the Spirit Scriptorium's bound Book of Binding and the index of the selected spell in
 * {@link SpiritScriptoriumBlock#writableSpells()}. Both survive a save and reload.
 */
public class SpiritScriptoriumBlockEntity extends BlockEntity {
    private ItemStack book = ItemStack.EMPTY;
    private int selected;

    public SpiritScriptoriumBlockEntity(BlockPos pos, BlockState state) {
        super(OSBlocks.SCRIPTORIUM_ENTITY.get(), pos, state);
    }

    /** The bound book itself, not a copy; empty when no spirit is bound. */
    public ItemStack getBook() {
        return book;
    }

    public void setBook(ItemStack book) {
        this.book = book;
        setChanged();
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // An empty stack cannot be encoded, so an unbound desk writes no Book key.
        if (!book.isEmpty()) {
            tag.put("Book", book.save(registries));
        }
        tag.putInt("Selected", selected);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing Book key reads as an empty compound, which parses to the empty stack.
        book = ItemStack.parseOptional(registries, tag.getCompound("Book"));
        selected = tag.getInt("Selected");
    }
}
