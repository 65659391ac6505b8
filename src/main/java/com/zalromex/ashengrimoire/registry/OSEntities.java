/*
 * Registers seven entity types: two MISC-category types with no attribute sets, and five mobs. The
 * class is also a mod-bus subscriber, so createAttributes and registerSpawnPlacements are called
 * during loading without explicit wiring. Both methods read holders with get(), which only works
 * once register has attached ENTITIES to the bus and the types exist. Hitbox sizes are width then
 * height in blocks, and client tracking ranges are in chunks.
 */
package com.zalromex.ashengrimoire.registry;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.entity.BoundSpirit;
import com.zalromex.ashengrimoire.entity.FallenDjinni;
import com.zalromex.ashengrimoire.entity.MaridWave;
import com.zalromex.ashengrimoire.entity.ShubSpawn;
import com.zalromex.ashengrimoire.entity.SpiritFlameProjectile;
import com.zalromex.ashengrimoire.entity.SummonedAfrit;
import com.zalromex.ashengrimoire.entity.WanderingSpirit;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "ashen_grimoire", bus = EventBusSubscriber.Bus.MOD)
public class OSEntities {
    /**
     * Every type below is registered under the mod's namespace, and the string passed to each
     * build call is that same full id.
     */
    private static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "ashen_grimoire");

    // ------ Projectiles -------
    public static final DeferredHolder<EntityType<?>, EntityType<SpiritFlameProjectile>> SPIRIT_FLAME =
            ENTITIES.register("spirit_flame",
                    () -> EntityType.Builder.<SpiritFlameProjectile>of(SpiritFlameProjectile::new, MobCategory.MISC)
                            .sized(0.5f, 0.5f).clientTrackingRange(64)
                            .build(AshenGrimoire.id("spirit_flame").toString())
            );

    /**
     * The CREATURE category keeps it out of the hostile mob cap, and fireImmune prevents fire and
     * lava damage.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SummonedAfrit>> SUMMONED_AFRIT =
            ENTITIES.register("summoned_afrit",
                    () -> EntityType.Builder.of(SummonedAfrit::new, MobCategory.CREATURE)
                            .sized(1.0f, 2.4f).fireImmune().clientTrackingRange(64)
                            .build(AshenGrimoire.id("summoned_afrit").toString())
            );

    /**
     * MONSTER category with a short tracking range of 8 chunks. Its natural spawning is set up in
     * registerSpawnPlacements.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<WanderingSpirit>> WANDERING_SPIRIT =
            ENTITIES.register("wandering_spirit",
                    () -> EntityType.Builder.of(WanderingSpirit::new, MobCategory.MONSTER)
                            .sized(0.7f, 1.4f).fireImmune().clientTrackingRange(8)
                            .build(AshenGrimoire.id("wandering_spirit").toString())
            );

    /**
     * Same hitbox and tracking range as the wandering spirit, but in the CREATURE category.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BoundSpirit>> BOUND_SPIRIT =
            ENTITIES.register("bound_spirit",
                    () -> EntityType.Builder.of(BoundSpirit::new, MobCategory.CREATURE)
                            .sized(0.7f, 1.4f).fireImmune().clientTrackingRange(8)
                            .build(AshenGrimoire.id("bound_spirit").toString())
            );

    /**
     * The largest hitbox here, 1.3 blocks wide and 3.4 tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FallenDjinni>> FALLEN_DJINNI =
            ENTITIES.register("fallen_djinni",
                    () -> EntityType.Builder.of(FallenDjinni::new, MobCategory.MONSTER)
                            .sized(1.3f, 3.4f).fireImmune().clientTrackingRange(10)
                            .build(AshenGrimoire.id("fallen_djinni").toString())
            );

    /**
     * Unlike the other four mobs, it has no fireImmune.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ShubSpawn>> SHUB_SPAWN =
            ENTITIES.register("shub_spawn",
                    () -> EntityType.Builder.of(ShubSpawn::new, MobCategory.CREATURE)
                            .sized(1.6f, 2.6f).clientTrackingRange(10)
                            .build(AshenGrimoire.id("shub_spawn").toString())
            );

    // ------ Misc ------
    public static final DeferredHolder<EntityType<?>, EntityType<MaridWave>> MARID_WAVE =
            ENTITIES.register("marid_wave",
                    () -> EntityType.Builder.<MaridWave>of(MaridWave::new, MobCategory.MISC)
                            .sized(1.0f, 2.4f).clientTrackingRange(64).updateInterval(1)
                            .build(AshenGrimoire.id("marid_wave").toString())
            );

    /**
     * Attaches ENTITIES to the mod event bus. The holders above, and both subscriber methods,
     * depend on this call.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }

    /**
     * Every mob type needs an attribute map here, built from its own class's createAttributes. The
     * two MISC types get none.
     */
    @SubscribeEvent
    public static void createAttributes(EntityAttributeCreationEvent event) {
        event.put(SUMMONED_AFRIT.get(), SummonedAfrit.createAttributes().build());
        event.put(WANDERING_SPIRIT.get(), WanderingSpirit.createAttributes().build());
        event.put(BOUND_SPIRIT.get(), BoundSpirit.createAttributes().build());
        event.put(FALLEN_DJINNI.get(), FallenDjinni.createAttributes().build());
        event.put(SHUB_SPAWN.get(), ShubSpawn.createAttributes().build());
    }

    /**
     * Only the wandering spirit gets a natural spawn rule. It must stand on the ground at the
     * height given by a heightmap that ignores leaves, and it must pass the standard monster
     * checks for darkness and non-peaceful difficulty. REPLACE discards any rule registered
     * earlier for this type.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        event.register(WANDERING_SPIRIT.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
