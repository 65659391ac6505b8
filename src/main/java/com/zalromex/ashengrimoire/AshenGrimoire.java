/*
 * Mod entry point: the constructor hands the loader's mod event bus to each registry class so its
 * entries get registered, and id builds resource locations in this mod's namespace.
 */
package com.zalromex.ashengrimoire;

import com.zalromex.ashengrimoire.registry.OSAttributes;
import com.zalromex.ashengrimoire.registry.OSBlocks;
import com.zalromex.ashengrimoire.registry.OSEffects;
import com.zalromex.ashengrimoire.registry.OSEntities;
import com.zalromex.ashengrimoire.registry.OSItems;
import com.zalromex.ashengrimoire.registry.OSSchools;
import com.zalromex.ashengrimoire.registry.OSSounds;
import com.zalromex.ashengrimoire.registry.OSSpells;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(AshenGrimoire.MODID)
public class AshenGrimoire {
    public static final String MODID = "ashen_grimoire";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Receives the mod event bus from the loader. Each register call attaches one registry class
     * to it, covering sounds, attributes, schools, effects, entities, blocks, items and spells.
     */
    public AshenGrimoire(IEventBus bus) {
        OSSounds.register(bus);
        OSAttributes.register(bus);
        OSSchools.register(bus);
        OSEffects.register(bus);
        OSEntities.register(bus);
        OSBlocks.register(bus);
        OSItems.register(bus);
        OSSpells.register(bus);
    }

    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
