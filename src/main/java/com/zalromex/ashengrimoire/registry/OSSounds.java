/*
 * Registers the sound events for the wandering spirit and the fallen djinni. Each one uses the
 * same name for its registry path and its sound id, so resource files refer to it by that name,
 * such as entity.fallen_djinni.roar.
 */
package com.zalromex.ashengrimoire.registry;

import com.zalromex.ashengrimoire.AshenGrimoire;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OSSounds {
    /**
     * SOUNDS must stay above the sound fields, because their initialisers call register(String)
     * while the class loads.
     */
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "ashen_grimoire");

    // ------ Wandering Spirit ------
    public static final DeferredHolder<SoundEvent, SoundEvent>
            SPIRIT_AMBIENT = register("entity.wandering_spirit.ambient"),
            SPIRIT_HURT    = register("entity.wandering_spirit.hurt"),
            SPIRIT_DEATH   = register("entity.wandering_spirit.death");

    // ------ Fallen Djinni ------
    public static final DeferredHolder<SoundEvent, SoundEvent>
            DJINNI_AMBIENT = register("entity.fallen_djinni.ambient"),
            DJINNI_HURT    = register("entity.fallen_djinni.hurt"),
            DJINNI_DEATH   = register("entity.fallen_djinni.death"),
            DJINNI_ROAR    = register("entity.fallen_djinni.roar"),
            DJINNI_CAST    = register("entity.fallen_djinni.cast");

    /**
     * Overloads register(IEventBus) by parameter type. A variable-range event's hearing distance
     * grows with the volume it is played at.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        return SOUNDS.register(name, () ->
                SoundEvent.createVariableRangeEvent(AshenGrimoire.id(name)));
    }

    /**
     * Attaches SOUNDS to the mod event bus, which must happen before any holder here is read.
     */
    public static void register(IEventBus eventBus) { SOUNDS.register(eventBus); }
}
