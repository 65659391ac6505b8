// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.*;
public class LookControl {
  public LookControl(Mob mob) {}
  public void setLookAt(Entity entity, float maxYRotChange, float maxXRotChange) {}
}
