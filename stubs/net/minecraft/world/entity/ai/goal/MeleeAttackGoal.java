// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
// steps straight to a live target until in reach, then strikes at most once every 20 ticks
public class MeleeAttackGoal extends Goal {
  protected final PathfinderMob mob;
  private final double speedModifier;
  private int ticksUntilNextAttack;
  public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
    this.mob = mob;
    // followingTargetEvenIfNotSeen is ignored and no path is used; Minecraft's goal moves by its
    // navigation and honours that flag.
    this.speedModifier = speedModifier;
  }
  @Override public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
  @Override public void start() { ticksUntilNextAttack = 0; }
  @Override public boolean requiresUpdateEveryTick() { return true; }
  @Override
  public void tick() {
    LivingEntity target = mob.getTarget();
    if (target == null) return;
    mob.getLookControl().setLookAt(target, 30, 30);
    ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
    double reach = mob.getBbWidth() * 2 * mob.getBbWidth() * 2 + target.getBbWidth();
    if (mob.distanceToSqr(target) > reach)
      mob.setPos(mob.position().add(target.position().subtract(mob.position()).normalize()
          .scale(mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier)));
    else if (ticksUntilNextAttack == 0) {
      ticksUntilNextAttack = 20;
      mob.doHurtTarget(target);
    }
  }
}
