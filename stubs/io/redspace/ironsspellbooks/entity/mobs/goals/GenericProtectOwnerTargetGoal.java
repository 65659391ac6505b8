// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
// the nearest mob whose target is the owner
public class GenericProtectOwnerTargetGoal extends TargetGoal {
  public GenericProtectOwnerTargetGoal(Mob mob, Supplier<Entity> owner) { super(mob, owner); }
  @Override protected LivingEntity find() {
    Entity o = owner.get();
    return o == null ? null : nearest(Mob.class, m -> m.getTarget() == o);
  }
}
