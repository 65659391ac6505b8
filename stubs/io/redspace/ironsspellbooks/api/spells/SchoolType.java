// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.spells;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
public class SchoolType {
  private final Component displayName;
  private final Holder<Attribute> powerAttribute;
  private final ResourceKey<DamageType> damageType;
  public SchoolType(ResourceLocation id, TagKey<Item> focus, Component displayName, Holder<Attribute> powerAttribute, Holder<Attribute> resistanceAttribute, Holder<SoundEvent> castSound, ResourceKey<DamageType> damageType) {
    // Drops the id, focus, resistance attribute and cast sound, which Iron's SchoolType keeps.
    this.displayName = displayName; this.powerAttribute = powerAttribute; this.damageType = damageType;
  }
  public Component getDisplayName() { return displayName; }
  public Holder<Attribute> getPowerAttribute() { return powerAttribute; }
  public ResourceKey<DamageType> getDamageType() { return damageType; }
}
