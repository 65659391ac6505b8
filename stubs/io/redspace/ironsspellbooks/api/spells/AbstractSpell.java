// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.spells;
import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.capabilities.magic.*;
import io.redspace.ironsspellbooks.damage.SpellDamageSource;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public abstract class AbstractSpell {
  protected int baseManaCost, manaCostPerLevel, baseSpellPower, spellPowerPerLevel, castTime;
  public abstract ResourceLocation getSpellResource();
  public abstract DefaultConfig getDefaultConfig();
  public abstract CastType getCastType();
  public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) { return List.of(); }
  public Optional<SoundEvent> getCastStartSound() { return Optional.empty(); }
  public Optional<SoundEvent> getCastFinishSound() { return Optional.empty(); }
  public AnimationHolder getCastStartAnimation() { return SpellAnimations.ANIMATION_INSTANT_CAST; }
  public AnimationHolder getCastFinishAnimation() { return SpellAnimations.ANIMATION_INSTANT_CAST; }
  public String getSpellName() { return getSpellResource().getPath(); }
  public String getSpellId() { return getSpellResource().toString(); }
  public MutableComponent getDisplayName(Player player) { return Component.translatable("spell." + getSpellResource().getNamespace() + "." + getSpellName()); }
  public SchoolType getSchoolType() { return SchoolRegistry.getSchool(getDefaultConfig().schoolResource); }
  /**
   * Always true in this stub, while Iron's Spells reads from its server config whether the spell
   * is enabled.
   */
  public boolean isEnabled() { return true; }
  public boolean allowCrafting() { return true; }
  public int getMinLevel() { return 1; }
  public int getMaxLevel() { return getDefaultConfig().maxLevel; }
  public int getMinRarity() { return getDefaultConfig().minRarity.getValue(); }
  public int getMaxRarity() { return getRarity(getMaxLevel()).getValue(); }
  // each level above the first is one rarity higher, up to LEGENDARY
  public SpellRarity getRarity(int level) { return SpellRarity.values()[Math.min(4, getMinRarity() + level - 1)]; }
  public int getMinLevelForRarity(SpellRarity rarity) { return 1 + Math.max(0, rarity.getValue() - getMinRarity()); }
  /**
   * Only the school's power attribute scales the result in this stub; Iron's Spells also
   * multiplies in the caster's general spell power. For example, base 5, 2 per level, level 3 and
   * school power 1.5 give (5 + 2 × 2) × 1.5 = 13.5.
   */
  public float getSpellPower(int spellLevel, LivingEntity caster) {
    float power = baseSpellPower + spellPowerPerLevel * (spellLevel - 1);
    SchoolType school = getSchoolType();
    if (caster != null && school != null && caster.getAttribute(school.getPowerAttribute()) != null) power *= caster.getAttributeValue(school.getPowerAttribute());
    return power;
  }
  public DamageSource getDamageSource(Entity attacker) { return getDamageSource(attacker, attacker); }
  public DamageSource getDamageSource(Entity projectile, Entity attacker) { return new SpellDamageSource(getSchoolType().getDamageType(), projectile, attacker, this); }
  public int getRecastCount(int spellLevel, LivingEntity entity) { return 0; }
  public ICastDataSerializable getEmptyCastData() { return null; }
  public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castData) {}
  public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    if (playerMagicData != null) playerMagicData.getPlayerRecasts().decrementRecastCount(getSpellId());
  }
}
