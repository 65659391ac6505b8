/*
 * Declares the mod's one block, the spirit scriptorium, and its block entity type through two
 * deferred registers that only build these objects when the bus fires registration. The block
 * entity supplier reads the block holder, so register must attach both registers to the mod event
 * bus during construction.
 */
package com.zalromex.ashengrimoire.registry;

import com.zalromex.ashengrimoire.block.SpiritScriptoriumBlock;
import com.zalromex.ashengrimoire.block.SpiritScriptoriumBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OSBlocks {
    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ashen_grimoire");
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "ashen_grimoire");

    /**
     * Light depends on block state: any SPIRIT value above zero gives light level 7, and zero
     * gives 3. noOcclusion stops neighbouring faces from being culled against this block.
     */
    public static final DeferredBlock<Block> SCRIPTORIUM = BLOCKS.register("spirit_scriptorium", () -> new SpiritScriptoriumBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_PURPLE)
            .strength(2.5f)
            .sound(SoundType.WOOD)
            .noOcclusion()
            .lightLevel(state -> state.getValue(SpiritScriptoriumBlock.SPIRIT)>0?7:3)
    ));

    public static final DeferredHolder<BlockEntityType<?>,BlockEntityType<SpiritScriptoriumBlockEntity>>
            SCRIPTORIUM_ENTITY = BLOCK_ENTITIES.register("spirit_scriptorium", () ->
            BlockEntityType.Builder.of(SpiritScriptoriumBlockEntity::new, SCRIPTORIUM.get()).build(null));

    /**
     * Both registers need the mod event bus, and this call must come before registration runs.
     */
    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
        BLOCK_ENTITIES.register(eventBus);
    }
}
