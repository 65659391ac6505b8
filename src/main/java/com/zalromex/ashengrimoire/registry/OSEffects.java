/*
 * Registers a single harmful mob effect, spectral chains. All of its behaviour comes from
 * attribute modifiers attached at construction, which the game applies while the effect lasts.
 */
package com.zalromex.ashengrimoire.registry;

import com.zalromex.ashengrimoire.AshenGrimoire;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OSEffects {
    private static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "ashen_grimoire");

    /**
     * Each modifier is -1.0 with ADD_MULTIPLIED_TOTAL, which multiplies the final value by (1 -
     * 1). A movement speed of 0.1 becomes 0.1 × 0 = 0, so walking, flying and jumping all drop to
     * zero. One id is shared because each modifier sits on a different attribute.
     */
    public static final DeferredHolder<MobEffect,MobEffect> SPECTRAL_CHAINS = EFFECTS.register("spectral_chains",
            () -> new OSEffect(MobEffectCategory.HARMFUL, 0x8FE3FF)
                    .addAttributeModifier(Attributes.MOVEMENT_SPEED, AshenGrimoire.id("effect.spectral_chains"), -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.FLYING_SPEED, AshenGrimoire.id("effect.spectral_chains"), -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                    .addAttributeModifier(Attributes.JUMP_STRENGTH, AshenGrimoire.id("effect.spectral_chains"), -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
    );

    /**
     * Exists because MobEffect's constructor is protected.
     */
    private static class OSEffect extends MobEffect {
        OSEffect(MobEffectCategory category, int color) {super(category, color); }
    }

    /**
     * Must be given the mod event bus before registration runs.
     */
    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
