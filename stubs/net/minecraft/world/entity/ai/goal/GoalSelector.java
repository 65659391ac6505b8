// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
  private final List<Entry> goals = new ArrayList<>();
  public void addGoal(int priority, Goal goal) {
    goals.add(new Entry(priority, goal));
    goals.sort(Comparator.comparingInt(e -> e.priority));
  }
  // stops goals that cannot continue, starts those that can be used, then ticks every running one
  public void tick() {
    for (Entry e : goals)
      if (e.running && !e.goal.canContinueToUse()) {
        e.running = false;
        e.goal.stop();
      }
    for (Entry e : goals)
      if (!e.running && e.goal.canUse()) {
        e.running = true;
        e.goal.start();
      }
    tickRunningGoals(true);
  }
  public void tickRunningGoals(boolean all) {
    for (Entry e : goals) if (e.running && (all || e.goal.requiresUpdateEveryTick())) e.goal.tick();
  }
  private static final class Entry {
    final int priority;
    final Goal goal;
    boolean running;
    Entry(int priority, Goal goal) {
      this.priority = priority;
      this.goal = goal;
    }
  }
}
