// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.damage;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
public class DamageSources {
  public static boolean applyDamage(Entity target, float amount, DamageSource source) { return target instanceof LivingEntity l && l.hurt(source, amount); }
  public static boolean isFriendlyFireBetween(Entity a, Entity b) {
    if (a == null || b == null) return false;
    Entity sa = a instanceof IMagicSummon m ? m.getSummoner() : null, sb = b instanceof IMagicSummon n ? n.getSummoner() : null;
    return a.isAlliedTo(b) || b.isAlliedTo(a) || sa == b || sb == a || sa != null && sa == sb;
  }
}
