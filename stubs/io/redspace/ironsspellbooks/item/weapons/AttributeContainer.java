// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.item.weapons;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
public record AttributeContainer(Holder<Attribute> attribute, double value, AttributeModifier.Operation operation) {}
