// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class HurtByTargetGoal extends TargetGoal {
  public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, () -> null); }
  @Override protected LivingEntity find() { return mob.getLastHurtByMob(); }
}
