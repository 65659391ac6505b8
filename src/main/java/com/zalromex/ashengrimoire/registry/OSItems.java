/*
 * Registers the mod's items and its creative tab through two deferred registers, both attached to
 * the bus by register. Several items read holders from elsewhere (the scriptorium block, two
 * entity types, the spell list) inside suppliers, so these resolve only when registration or tab
 * building runs. Static fields initialise top to bottom, so ITEMS must stay above every field that
 * registers through it, including the ritual dummies made by dummy. The tab lists the main items
 * in a fixed order, followed by a scroll for every level of every spell.
 */
package com.zalromex.ashengrimoire.registry;

import com.zalromex.ashengrimoire.item.AscensionEssenceItem;
import com.zalromex.ashengrimoire.item.BanishingDaggerItem;
import com.zalromex.ashengrimoire.item.PactSealItem;
import com.zalromex.ashengrimoire.item.TooltipItem;
import com.klikli_dev.occultism.common.item.DummyTooltipItem;

import io.redspace.ironsspellbooks.api.item.weapons.ExtendedSwordItem;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.item.SpellBook;
import io.redspace.ironsspellbooks.item.UpgradeOrbItem;
import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;
import io.redspace.ironsspellbooks.item.weapons.StaffItem;
import io.redspace.ironsspellbooks.item.weapons.StaffTier;
import io.redspace.ironsspellbooks.registries.ItemRegistry;
import io.redspace.ironsspellbooks.util.ItemPropertiesHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OSItems {
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("ashen_grimoire");
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ashen_grimoire");

    public static final DeferredItem<Item> ECTOPLASM = ITEMS.register("ectoplasm",
            () -> new TooltipItem(new Item.Properties()));

    /**
     * fireResistant keeps a dropped heart from burning up in fire or lava.
     */
    public static final DeferredItem<Item> DJINNI_HEART = ITEMS.register("djinni_heart",
            () -> new TooltipItem(new Item.Properties().rarity(Rarity.EPIC).fireResistant()));

    /**
     * SwordItem.createAttributes adds 3 to the tier's damage bonus. It sets attack speed to the
     * player base of 4 plus -2.0, which gives 2 swings per second.
     */
    public static final DeferredItem<Item> BANISHING_DAGGER = ITEMS.register("banishing_dagger",
            () -> new BanishingDaggerItem(new Item.Properties()
                    .rarity(Rarity.UNCOMMON)
                    .attributes(SwordItem.createAttributes(BanishingDaggerItem.TIER, 3, -2.0F))));

    /**
     * stacksTo(1) keeps every seal in its own stack.
     */
    public static final DeferredItem<Item> PACT_SEAL = ITEMS.register("pact_seal",
            () -> new PactSealItem(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)));

    /**
     * Stacks to 16, rather than the default 64.
     */
    public static final DeferredItem<Item> ASCENSION_ESSENCE = ITEMS.register("ascension_essence",
            () -> new AscensionEssenceItem(new Item.Properties().stacksTo(16).rarity(Rarity.RARE)));

    public static final DeferredItem<Item> OCCULT_RUNE = ITEMS.register("occult_rune",
            () -> new Item(ItemPropertiesHelper.material()));

    public static final DeferredItem<Item> OCCULT_UPGRADE_ORB = ITEMS.register("occult_upgrade_orb",
            () -> new UpgradeOrbItem(ItemPropertiesHelper.material().rarity(Rarity.UNCOMMON)));

    /**
     * An anonymous BlockItem that places the scriptorium and adds two translated tooltip lines,
     * grey then dark purple. OSBlocks.SCRIPTORIUM.get() works because blocks register before
     * items.
     */
    public static final DeferredItem<Item> SPIRIT_SCRIPTORIUM = ITEMS.register("spirit_scriptorium",
            () -> new BlockItem(OSBlocks.SCRIPTORIUM.get(), new Item.Properties().rarity(Rarity.UNCOMMON)) {
                @Override
                public void appendHoverText(ItemStack s, Item.TooltipContext ctx, List<Component> tip, TooltipFlag flag) {
                    tip.add(Component.translatable("item.ashen_grimoire.spirit_scriptorium.tooltip").withStyle(ChatFormatting.GRAY));
                    tip.add(Component.translatable("item.ashen_grimoire.spirit_scriptorium.tooltip2").withStyle(ChatFormatting.DARK_PURPLE));
                }
            });

    // ------ Spellbook ------
    public static final DeferredItem<Item> ASHEN_GRIMOIRE = ITEMS.register("ashen_grimoire",
            () -> new SpellBook(10, ItemPropertiesHelper.equipment(1).fireResistant().rarity(Rarity.EPIC))
                    .withSpellbookAttributes(
                            new AttributeContainer(OSAttributes.OCCULT_SPELL_POWER, 0.15, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
                            new AttributeContainer(AttributeRegistry.SUMMON_DAMAGE, 0.1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
                            new AttributeContainer(AttributeRegistry.MAX_MANA, 200, AttributeModifier.Operation.ADD_VALUE)
                    ));

    // ------ Weapon ------
    public static final StaffTier SPIRIT_STAFF_TIER = new StaffTier(4, -3f,
            new AttributeContainer(OSAttributes.OCCULT_SPELL_POWER, 0.15, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
            new AttributeContainer(AttributeRegistry.SUMMON_DAMAGE, 0.15, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
            new AttributeContainer(AttributeRegistry.MAX_MANA, 100, AttributeModifier.Operation.ADD_VALUE)
    );
    /**
     * Builds its attribute modifiers from SPIRIT_STAFF_TIER above, which is a plain static value,
     * not a registry entry. ADD_MULTIPLIED_BASE adds a share of the base value, so 0.15 turns a
     * base of 1.0 into 1.15, while the MAX_MANA 100 is added flat. The grimoire uses the same
     * scheme with 0.15, 0.1 and a flat 200.
     */
    public static final DeferredItem<Item> SPIRIT_STAFF = ITEMS.register("spirit_staff",
            () -> new StaffItem(ItemPropertiesHelper.equipment(1)
                    .fireResistant().rarity(Rarity.RARE)
                    .attributes(ExtendedSwordItem.createAttributes(SPIRIT_STAFF_TIER))));

    // ------ Spawn eggs ------
    public static final DeferredItem<Item> WANDERING_SPIRIT_SPAWN_EGG =
            ITEMS.register("wandering_spirit_spawn_egg",
                    () -> new DeferredSpawnEggItem(OSEntities.WANDERING_SPIRIT, 0x9FE8F0, 0x3A6B8C, new Item.Properties()));

    /**
     * Both eggs take the entity holder rather than the type, so the type is resolved after
     * registration. The two hex numbers are the egg's primary and secondary colours.
     */
    public static final DeferredItem<Item> FALLEN_DJINNI_SPAWN_EGG =
            ITEMS.register("fallen_djinni_spawn_egg",
                    () -> new DeferredSpawnEggItem(OSEntities.FALLEN_DJINNI, 0x2A1740, 0xC23A4E, new Item.Properties()));

    // ------ Ritual Dummy Items ------
    public static final DeferredItem<Item> RITUAL_SUMMON_FALLEN_DJINNI = dummy("summon_fallen_djinni");
    /**
     * Each dummy is registered under the ritual_dummy/ prefix, so craft_banishing_dagger becomes
     * ashen_grimoire:ritual_dummy/craft_banishing_dagger. None of them appear in the creative tab.
     */
    public static final DeferredItem<Item> RITUAL_CRAFT_BANISHING_DAGGER = dummy("craft_banishing_dagger");
    public static final DeferredItem<Item> RITUAL_CRAFT_PACT_SEAL = dummy("craft_pact_seal");
    public static final DeferredItem<Item> RITUAL_CRAFT_ASCENSION_ESSENCE = dummy("craft_ascension_essence");
    public static final DeferredItem<Item> RITUAL_CRAFT_ASHEN_GRIMOIRE = dummy("craft_ashen_grimoire");
    public static final DeferredItem<Item> RITUAL_CRAFT_SPIRIT_STAFF = dummy("craft_spirit_staff");
    public static final DeferredItem<Item> RITUAL_CRAFT_SPIRIT_SCRIPTORIUM = dummy("craft_spirit_scriptorium");
    public static final DeferredItem<Item> RITUAL_SUMMON_WANDERING_SPIRIT = dummy("summon_wandering_spirit");

    /**
     * Runs during static initialisation, so ITEMS must already be set. That holds because ITEMS is
     * declared first.
     */
    private static DeferredItem<Item> dummy(String name) {
        return ITEMS.register("ritual_dummy/"+name, () -> new DummyTooltipItem(new Item.Properties()));
    }

    // ------ Creative tab ------
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB =
            TABS.register("main", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.ashen_grimoire"))
                    .icon(() -> new ItemStack(ASHEN_GRIMOIRE.get()))
                    .displayItems((p, out) -> {
                        // The order of this list is the order shown in the tab. get() is only
                        // called when the tab is built, after registration.
                        List.of(ASHEN_GRIMOIRE, SPIRIT_STAFF, SPIRIT_SCRIPTORIUM, BANISHING_DAGGER,
                                        PACT_SEAL, ASCENSION_ESSENCE, OCCULT_RUNE, OCCULT_UPGRADE_ORB,
                                        ECTOPLASM, DJINNI_HEART, WANDERING_SPIRIT_SPAWN_EGG,
                                        FALLEN_DJINNI_SPAWN_EGG)
                                .forEach(i -> out.accept(i.get()));

                        // Adds one scroll for every level of every spell, inclusive at both ends,
                        // so a spell with levels 1 to 5 yields five scrolls. Each stack starts as
                        // the library's generic scroll, and createScrollContainer writes the spell
                        // and level onto it.
                        for (AbstractSpell spell : OSSpells.all()) {
                            for (int level = spell.getMinLevel(); level <= spell.getMaxLevel(); level++) {
                                ItemStack stack = new ItemStack(ItemRegistry.SCROLL.get());
                                ISpellContainer.createScrollContainer(spell, level, stack);
                                out.accept(stack);
                            }
                        }
                    }).build());

    /**
     * Both registers need the mod event bus. The tab's icon and contents read items registered
     * through ITEMS.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        TABS.register(eventBus);
    }
}
