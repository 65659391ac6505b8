package com.zalromex.ashengrimoire.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "ashen_grimoire", bus = EventBusSubscriber.Bus.MOD)
public class OSAttributes {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "ashen_grimoire");

    /**
     * The occult school's power and resistance. Both are multipliers with base 1.0, so +15% of
     * base occult spell power gives 1.15.
     */
    public static final DeferredHolder<Attribute, Attribute>
            OCCULT_SPELL_POWER = register("occult_spell_power"),
            OCCULT_MAGIC_RESIST = register("occult_magic_resist");

    /** Description id attribute.ashen_grimoire.<name>; values clamp to 0..10 and sync to clients. */
    private static DeferredHolder<Attribute, Attribute> register(String name) {
        return ATTRIBUTES.register(name, () ->
                new RangedAttribute("attribute.ashen_grimoire." + name, 1.0, 0.0, 10.0).setSyncable(true));
    }

    public static void register(IEventBus eventBus) {
        ATTRIBUTES.register(eventBus);
    }

    /**
     * Every living type, the player's included, carries both, so casters and targets of any kind
     * resolve the occult school's power and resistance.
     */
    @SubscribeEvent
    public static void addToEntities(EntityAttributeModificationEvent event) {
        for (EntityType<? extends LivingEntity> type : event.getTypes()) {
            event.add(type, OCCULT_SPELL_POWER);
            event.add(type, OCCULT_MAGIC_RESIST);
        }
    }
}
