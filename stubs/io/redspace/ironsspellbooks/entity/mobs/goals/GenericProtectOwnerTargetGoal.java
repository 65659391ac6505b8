// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
public class GenericProtectOwnerTargetGoal extends Goal {
  public GenericProtectOwnerTargetGoal(Mob mob, Supplier<Entity> owner) {}
  public boolean canUse() { return false; }
}
