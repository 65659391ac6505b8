// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
// targets the nearest living entity of the class within FOLLOW_RANGE (and in sight when mustSee)
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
  private final Class<T> targetType;
  private final boolean mustSee;
  public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
    super(mob, () -> null);
    this.targetType = targetType;
    this.mustSee = mustSee;
  }
  @Override protected LivingEntity find() { return nearest(targetType, t -> !mustSee || mob.hasLineOfSight(t)); }
}
