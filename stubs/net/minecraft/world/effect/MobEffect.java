// Stand-in for Minecraft: not the real class.
package net.minecraft.world.effect;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
public class MobEffect {
  private final List<Template> modifiers = new ArrayList<>();
  private record Template(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {}
  /**
   * Category and color are dropped; Minecraft keeps them for getCategory and getColor.
   */
  protected MobEffect(MobEffectCategory category, int color) {}
  public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
    modifiers.add(new Template(attribute, id, amount, operation));
    return this;
  }
  // each modifier's amount scaled by amplifier + 1
  public void createModifiers(int amplifier, BiConsumer<Holder<Attribute>, AttributeModifier> output) {
    for (Template t : modifiers) output.accept(t.attribute, new AttributeModifier(t.id, t.amount * (amplifier + 1), t.operation));
  }
}
