// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.goal.target;
import java.util.Comparator;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
// targets the nearest living entity of the class within FOLLOW_RANGE (and in sight when mustSee)
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
  protected final Mob mob;
  protected final Class<T> targetType;
  private final boolean mustSee;
  @Nullable protected LivingEntity target;
  public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
    this.mob = mob;
    this.targetType = targetType;
    this.mustSee = mustSee;
  }
  @Override
  public boolean canUse() {
    target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range()),
            t -> valid(t) && (!mustSee || mob.hasLineOfSight(t)))
        .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    return target != null;
  }
  @Override
  public boolean canContinueToUse() {
    LivingEntity current = mob.getTarget();
    return current != null && valid(current);
  }
  @Override public void start() { mob.setTarget(target); }
  @Override public void stop() { mob.setTarget(null); }
  private boolean valid(LivingEntity t) {
    double range = range();
    return t != mob && t.isAlive() && !t.isSpectator() && !mob.isAlliedTo(t) && mob.distanceToSqr(t) <= range * range;
  }
  private double range() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
}
