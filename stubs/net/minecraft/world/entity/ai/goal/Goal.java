// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.goal;
public abstract class Goal {
  public abstract boolean canUse();
  public boolean canContinueToUse() { return canUse(); }
  public void start() {}
  public void stop() {}
  public boolean requiresUpdateEveryTick() { return false; }
  public void tick() {}
}
