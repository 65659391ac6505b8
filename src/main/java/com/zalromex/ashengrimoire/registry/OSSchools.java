/*
 * Registers the occult spell school in the spellbook library's school registry. It bundles the
 * school's id, focus item tag, coloured display name, power and resist attributes, cast sound and
 * damage type. The tag and damage-type constants are only keys, and their contents come from data
 * files.
 */
package com.zalromex.ashengrimoire.registry;

import com.zalromex.ashengrimoire.AshenGrimoire;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OSSchools {
    /**
     * The registry key comes from the library, so these entries join its school registry under the
     * mod's namespace.
     */
    private static final DeferredRegister<SchoolType> SCHOOLS = DeferredRegister.create(SchoolRegistry.SCHOOL_REGISTRY_KEY, "ashen_grimoire");

    public static final int OCCULT_COLOR = 0x9D5CFF;
    public static final ResourceLocation OCCULT_RESOURCE = AshenGrimoire.id("occult");
    /**
     * Item tag that names the school's focus items. Which items belong to it is set by data, not
     * here.
     */
    public static final TagKey<Item> OCCULT_FOCUS = TagKey.create(Registries.ITEM, AshenGrimoire.id("occult_focus"));
    /**
     * Damage types are a data-driven registry, so this key resolves only if a matching damage type
     * exists in the loaded data.
     */
    public static final ResourceKey<DamageType> OCCULT_MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, AshenGrimoire.id("occult_magic"));

    /**
     * The holder is exposed as a plain Supplier, and get() returns the SchoolType only after
     * registration has run.
     */
    public static final Supplier<SchoolType> OCCULT = SCHOOLS.register("occult",
            () -> new SchoolType(OCCULT_RESOURCE, OCCULT_FOCUS,
                    Component.translatable("school.ashen_grimoire.occult").withStyle(Style.EMPTY.withColor(OCCULT_COLOR)),
                    OSAttributes.OCCULT_SPELL_POWER, OSAttributes.OCCULT_MAGIC_RESIST,
                    SoundRegistry.EVOCATION_CAST,
                    OCCULT_MAGIC));

    /**
     * Must be given the mod event bus before registration runs.
     */
    public static void register(IEventBus eventBus) { SCHOOLS.register(eventBus); }

}
