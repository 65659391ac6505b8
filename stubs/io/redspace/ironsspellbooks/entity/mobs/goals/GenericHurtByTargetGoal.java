// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
// its own last attacker unless ignored; alerting others sets the same target on idle mobs of its class in range
public class GenericHurtByTargetGoal extends TargetGoal {
  private final Predicate<LivingEntity> toIgnore;
  private boolean alertOthers;
  public GenericHurtByTargetGoal(Mob mob, Predicate<LivingEntity> toIgnore) {
    super(mob, () -> null);
    this.toIgnore = toIgnore;
  }
  public GenericHurtByTargetGoal setAlertOthers() {
    alertOthers = true;
    return this;
  }
  @Override protected LivingEntity find() {
    LivingEntity attacker = mob.getLastHurtByMob();
    return attacker == null || toIgnore.test(attacker) ? null : attacker;
  }
  @Override public void start() {
    super.start();
    if (alertOthers)
      for (Mob other : mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(range()), m -> m.getTarget() == null && !m.isAlliedTo(mob.getTarget())))
        other.setTarget(mob.getTarget());
  }
}
