/*
 * Loads the mod through ModLoader, then prints the mod's registry entries and the contents of its
 * creative tab. Loading runs first so that the registries and the tab hold the mod's entries
 * before anything reads them. Each registry is filtered to the mod's namespace and sorted by id.
 * Each tab stack prints its item id. A stack that carries a spell container also prints the id and
 * level of its first spell.
 */
import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.registry.OSItems;

import io.redspace.ironsspellbooks.api.spells.ISpellContainer;
import io.redspace.ironsspellbooks.api.spells.SpellData;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

/**
 * The start example. It plays the host's part: the stand-in NeoForge loader loads the mod, then
 * this prints, for each registry, what the mod registered, and the creative tab's contents.
 */
public class AshenGrimoireExample {
    public static void main(String[] args) {
        ModLoader.load(AshenGrimoire.class);
        for (Registry<?> registry : Registry.ALL.values()) {
            // Sorting by the full id string keeps the printed order stable, whatever order the
            // registry iterates in.
            var ids = registry.keySet().stream()
                    .filter(id -> id.getNamespace().equals(AshenGrimoire.MODID)).sorted(java.util.Comparator.comparing(ResourceLocation::toString)).toList();
            // Registries where the mod registered nothing print no header at all.
            if (ids.isEmpty()) continue;
            System.out.println(registry.key().location() + " (" + ids.size() + "):");
            ids.forEach(id -> System.out.println("  " + id));
        }
        System.out.println("creative tab " + OSItems.TAB.getId() + ":");
        for (ItemStack stack : OSItems.TAB.get().getDisplayItems()) {
            ResourceLocation item = BuiltInRegistries.ITEM.getKey(stack.getItem());
            // A null container marks a plain item. For a scroll only index 0 is read, so a
            // container holding several spells would print just its first.
            ISpellContainer scroll = ISpellContainer.get(stack);
            if (scroll == null) {
                System.out.println("  " + item);
            } else {
                SpellData spell = scroll.getSpellAtIndex(0);
                System.out.println("  " + item + " " + spell.getSpell().getSpellId() + " level " + spell.getLevel());
            }
        }
    }
}
