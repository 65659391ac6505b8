// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.Mob;
public class FloatGoal extends Goal {
  public FloatGoal(Mob mob) {}
  @Override public boolean canUse() { return false; }
}
