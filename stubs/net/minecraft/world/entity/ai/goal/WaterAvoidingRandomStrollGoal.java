// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.PathfinderMob;
public class WaterAvoidingRandomStrollGoal extends Goal {
  public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {}
  @Override public boolean canUse() { return false; }
}
