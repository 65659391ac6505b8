/*
 * Builds a deferred registry of spells in the "ashen_grimoire" namespace. Each static field
 * constructs one spell instance and queues it under that spell's own getSpellName().
 * register(eventBus) attaches the queue to the mod event bus so the entries are actually created.
 * all() reads every holder back, so it depends on that registration having run. It returns the
 * spells in a fixed order of its own, which is not the declaration order.
 */
package com.zalromex.ashengrimoire.registry;

import com.zalromex.ashengrimoire.spells.AfritInfernoSpell;
import com.zalromex.ashengrimoire.spells.BanishmentSpell;
import com.zalromex.ashengrimoire.spells.CallOfTheLostSpell;
import com.zalromex.ashengrimoire.spells.MaridWaveSpell;
import com.zalromex.ashengrimoire.spells.OtherworldStepSpell;
import com.zalromex.ashengrimoire.spells.ShubSpawnSpell;
import com.zalromex.ashengrimoire.spells.SoulSiphonSpell;
import com.zalromex.ashengrimoire.spells.SpectralChainsSpell;
import com.zalromex.ashengrimoire.spells.SpiritFlameSpell;
import com.zalromex.ashengrimoire.spells.SpiritTransmutationSpell;
import com.zalromex.ashengrimoire.spells.SummonAfritSpell;
import com.zalromex.ashengrimoire.spells.ThirdEyeSpell;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import java.util.List;
import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OSSpells {

    /**
     * Entries go into the spell registry of the spellbook library; nothing is created until
     * register(IEventBus) hands this to an event bus.
     */
    private static final DeferredRegister<AbstractSpell> SPELLS =
            DeferredRegister.create(SpellRegistry.SPELL_REGISTRY_KEY, "ashen_grimoire");

    /**
     * Each initializer builds its spell eagerly when the class loads. The holder's supplier hands
     * back that same instance on every get().
     */
    public static final Supplier<AbstractSpell> SPIRIT_FLAME = registerSpell(new SpiritFlameSpell());
    public static final Supplier<AbstractSpell> THIRD_EYE = registerSpell(new ThirdEyeSpell());
    public static final Supplier<AbstractSpell> OTHERWORLD_STEP = registerSpell(new OtherworldStepSpell());
    public static final Supplier<AbstractSpell> AFRIT_INFERNO = registerSpell(new AfritInfernoSpell());
    public static final Supplier<AbstractSpell> SPIRIT_TRANSMUTATION = registerSpell(new SpiritTransmutationSpell());
    public static final Supplier<AbstractSpell> SUMMON_AFRIT = registerSpell(new SummonAfritSpell());
    public static final Supplier<AbstractSpell> SOUL_SIPHON = registerSpell(new SoulSiphonSpell());
    public static final Supplier<AbstractSpell> SPECTRAL_CHAINS = registerSpell(new SpectralChainsSpell());
    public static final Supplier<AbstractSpell> CALL_OF_THE_LOST = registerSpell(new CallOfTheLostSpell());
    public static final Supplier<AbstractSpell> BANISHMENT = registerSpell(new BanishmentSpell());
    public static final Supplier<AbstractSpell> MARID_WAVE = registerSpell(new MaridWaveSpell());
    public static final Supplier<AbstractSpell> SHUB_SPAWN = registerSpell(new ShubSpawnSpell());

    /** Every registered spell, in a fixed order. */
    public static List<AbstractSpell> all() {
        // List.of gives an unmodifiable list. Its order is chosen here and changes nothing about
        // the registration order above.
        return List.of(
                SOUL_SIPHON.get(),
                SPIRIT_FLAME.get(),
                THIRD_EYE.get(),
                SPIRIT_TRANSMUTATION.get(),
                SPECTRAL_CHAINS.get(),
                OTHERWORLD_STEP.get(),
                MARID_WAVE.get(),
                AFRIT_INFERNO.get(),
                CALL_OF_THE_LOST.get(),
                BANISHMENT.get(),
                SUMMON_AFRIT.get(),
                SHUB_SPAWN.get()
        );
    }

    private static Supplier<AbstractSpell> registerSpell(AbstractSpell spell) {
        // The registry key is whatever getSpellName() returns, so two spells reporting the same
        // name would collide in this register. The lambda captures the instance that was already
        // built rather than creating a new one.
        return SPELLS.register(spell.getSpellName(), () -> spell);
    }

    public static void register(IEventBus eventBus) {
        // This must run during mod setup, before any holder above or all() is read.
        SPELLS.register(eventBus);
    }
}
