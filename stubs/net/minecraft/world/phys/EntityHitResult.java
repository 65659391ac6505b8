// Stand-in for Minecraft: not the real class.
package net.minecraft.world.phys;
import net.minecraft.world.entity.*;
public class EntityHitResult extends HitResult {
  private final Entity entity;
  public EntityHitResult(Entity e, Vec3 l) { super(l); entity = e; }
  public Entity getEntity() { return entity; }
}
