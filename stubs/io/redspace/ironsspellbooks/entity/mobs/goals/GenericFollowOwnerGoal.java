// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
/**
 * Never starts, because canUse is fixed to false and the constructor keeps none of its arguments,
 * unlike Iron's Spells, where the goal moves the mob back toward a distant owner.
 */
public class GenericFollowOwnerGoal extends Goal {
  public GenericFollowOwnerGoal(Mob mob, Supplier<Entity> owner, double speed, float startDistance, float stopDistance, boolean canFly, float teleportDistance) {}
  public boolean canUse() { return false; }
}
