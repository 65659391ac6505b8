// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.util;
import io.redspace.ironsspellbooks.damage.DamageSources;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public class Utils {
  public static String stringTruncation(double value, int places) { return String.format(Locale.ROOT, "%." + places + "f", value); }
  public static String timeFromTicks(float ticks, int places) { return stringTruncation(ticks / 20, places) + "s"; }
  public static boolean hasLineOfSight(Level level, Entity from, Entity to, boolean checkForBlocks) { return !checkForBlocks || firstBlock(level, from.getEyePosition(), to.getEyePosition()) == null; }
  public static boolean doMeleeAttack(LivingEntity attacker, Entity target, DamageSource source) { return DamageSources.applyDamage(target, (float) attacker.getAttributeValue(Attributes.ATTACK_DAMAGE), source); }
  public static HitResult raycastForEntity(Level level, Entity origin, float distance, boolean checkForBlocks) {
    Vec3 a = origin.getEyePosition(), b = a.add(origin.getLookAngle().scale(distance));
    HitResult hit = raycast(level, a, b, checkForBlocks, 0, e -> e != origin && e.isPickable() && !e.isSpectator());
    return hit != null ? hit : BlockHitResult.miss(b, Direction.UP, pos(b));
  }
  // the nearest entity whose box grown by grow the segment hits before the first solid block, else that block, else null
  public static HitResult raycast(Level level, Vec3 a, Vec3 b, boolean checkForBlocks, double grow, Predicate<Entity> filter) {
    Vec3 block = checkForBlocks ? firstBlock(level, a, b) : null, end = block != null ? block : b;
    // Block hits always face UP here, not the face that a real clip reports.
    HitResult hit = block != null ? new BlockHitResult(block, Direction.UP, pos(block), false) : null;
    double best = Double.MAX_VALUE;
    for (Entity e : level.getEntitiesOfClass(Entity.class, new AABB(a, end).inflate(grow + 1), filter)) {
      Optional<Vec3> p = e.getBoundingBox().inflate(grow).clip(a, end);
      if (p.isPresent() && a.distanceToSqr(p.get()) < best) { best = a.distanceToSqr(p.get()); hit = new EntityHitResult(e, p.get()); }
    }
    return hit;
  }
  private static Vec3 firstBlock(Level level, Vec3 a, Vec3 b) {
    // Samples every eighth of a block, where Iron's Spells ray-traces with Level.clip; a 2-block
    // segment takes 17 samples.
    int n = Math.max(1, (int) (a.distanceTo(b) * 8));
    for (int i = 0; i <= n; i++) {
      Vec3 p = a.lerp(b, (double) i / n);
      if (!level.getBlockState(pos(p)).getCollisionShape(level, pos(p)).isEmpty()) return p;
    }
    return null;
  }
  private static BlockPos pos(Vec3 p) { return BlockPos.containing(p.x, p.y, p.z); }
}
