// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.goal.target;
import java.util.Comparator;
import java.util.function.*;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
// targets what find() picks, never the mob, its owner, an ally or the dead; keeps it while it lives in follow range
public abstract class TargetGoal extends Goal {
  protected final Mob mob;
  protected final Supplier<Entity> owner;
  @Nullable private LivingEntity targetMob;
  /**
   * Minecraft's TargetGoal has no owner supplier or find(); its constructor takes whether the
   * target must be seen.
   */
  protected TargetGoal(Mob mob, Supplier<Entity> owner) {
    this.mob = mob;
    this.owner = owner;
  }
  @Nullable protected abstract LivingEntity find();
  @Override public boolean canUse() { return valid(targetMob = find()); }
  @Override public boolean canContinueToUse() { return valid(mob.getTarget()); }
  @Override public void start() { mob.setTarget(targetMob); }
  @Override public void stop() { mob.setTarget(null); }
  protected boolean valid(@Nullable LivingEntity t) {
    double range = range();
    return t != null && t != mob && t != owner.get() && t.isAlive() && !t.isSpectator() && !mob.isAlliedTo(t) && mob.distanceToSqr(t) <= range * range;
  }
  @Nullable
  protected <T extends LivingEntity> T nearest(Class<T> type, Predicate<T> filter) {
    return mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range()), t -> valid(t) && filter.test(t))
        .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
  }
  protected double range() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
}
