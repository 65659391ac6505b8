// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
public class GenericHurtByTargetGoal extends Goal {
  public GenericHurtByTargetGoal(Mob mob, Predicate<LivingEntity> toIgnore) {}
  public GenericHurtByTargetGoal setAlertOthers() { return this; }
  public boolean canUse() { return false; }
}
