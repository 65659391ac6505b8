// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.entity.mobs;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.damage.DamageSources;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
public interface IMagicSummon {
  void onUnSummon();
  default Entity getSummoner() { return SummonManager.getSummoner((Entity) this); }
  default boolean shouldIgnoreDamage(DamageSource source) {
    Entity a = source.getEntity(), s = getSummoner();
    return a != null && s != null && (a == s || DamageSources.isFriendlyFireBetween(a, s));
  }
  default boolean isAlliedHelper(Entity entity) {
    Entity s = getSummoner();
    return s != null && (entity == s || entity instanceof IMagicSummon o && o.getSummoner() == s || s.isAlliedTo(entity));
  }
  default void onDeathHelper() {}
  default void onRemovedHelper(Entity entity) { SummonManager.stopTracking(entity); }
}
