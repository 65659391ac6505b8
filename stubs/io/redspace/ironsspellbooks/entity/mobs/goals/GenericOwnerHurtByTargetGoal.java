// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.entity.mobs.goals;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
public class GenericOwnerHurtByTargetGoal extends TargetGoal {
  public GenericOwnerHurtByTargetGoal(Mob mob, Supplier<Entity> owner) { super(mob, owner); }
  @Override protected LivingEntity find() { return owner.get() instanceof LivingEntity o ? o.getLastHurtByMob() : null; }
}
