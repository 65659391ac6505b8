// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.capabilities.magic;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
public class SummonManager {
  private static final Map<Entity, Entity> SUMMONERS = new WeakHashMap<>();
  private static final Map<Entity, int[]> TICKS_LEFT = new WeakHashMap<>();
  static {
    NeoForge.EVENT_BUS.addListener(LevelTickEvent.Post.class, e -> {
      for (Entity s : List.copyOf(TICKS_LEFT.keySet())) if (s.level() == e.getLevel() && --TICKS_LEFT.get(s)[0] <= 0) unsummon(s);
    });
  }
  public static void initSummon(LivingEntity summoner, Entity summon, int ticks, SummonedEntitiesCastData castData) {
    SUMMONERS.put(summon, summoner);
    TICKS_LEFT.put(summon, new int[]{ticks});
    castData.add(summon);
  }
  public static Entity getSummoner(Entity summon) { return SUMMONERS.get(summon); }
  public static void stopTracking(Entity summon) { TICKS_LEFT.remove(summon); }
  public static void unsummon(Entity summon) {
    if (TICKS_LEFT.remove(summon) == null || summon.isRemoved()) return;
    if (summon instanceof IMagicSummon s) s.onUnSummon(); else summon.discard();
  }
  public static boolean recastFinishedHelper(ServerPlayer serverPlayer, RecastInstance recast, RecastResult result, ICastDataSerializable castData) {
    if (castData instanceof SummonedEntitiesCastData data) data.getSummons().forEach(SummonManager::unsummon);
    return true;
  }
}
