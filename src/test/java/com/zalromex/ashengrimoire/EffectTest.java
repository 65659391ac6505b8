/*
 * Checks that Spectral Chains holds a mob's movement, flying and jump values at zero for the
 * effect's whole duration and gives back the earlier values once it ends.
 */
package com.zalromex.ashengrimoire;

import static org.junit.jupiter.api.Assertions.*;

import com.zalromex.ashengrimoire.registry.OSEffects;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import org.junit.jupiter.api.Test;

/** Spectral Chains holds movement, flight and jumping at zero while it lasts. */
class EffectTest extends WorldTest {
    /**
     * MOB is package-visible because ItemsTest reuses it as a plain mob for its dagger checks.
     */
    static final EntityType<Monster> MOB = EntityType.Builder.<Monster>of((t, l) -> new Monster(t, l) {}, MobCategory.MONSTER).build("mob");
    static { DefaultAttributes.put(MOB, Monster.createMonsterAttributes().add(Attributes.FLYING_SPEED).build()); }
    @Test void chains() {
        Monster m = spawn(MOB, 2, 0);
        var a = List.of(Attributes.MOVEMENT_SPEED, Attributes.FLYING_SPEED, Attributes.JUMP_STRENGTH);
        var free = a.stream().map(m::getAttributeValue).toList();
        m.addEffect(new MobEffectInstance(OSEffects.SPECTRAL_CHAINS, 20, 0));
        // After 19 of the 20 ticks the effect is still on, so all three values read zero; the 20th
        // tick ends it, and the values recorded before the effect return.
        tick(19);
        assertEquals(List.of(0.0, 0.0, 0.0), a.stream().map(m::getAttributeValue).toList());
        tick(1);
        assertEquals(free, a.stream().map(m::getAttributeValue).toList());
    }
}
