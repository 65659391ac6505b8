// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
public class SpawnPlacements {
  private static final Map<EntityType<?>, Data> DATA = new HashMap<>();
  private record Data(SpawnPlacementType placement, SpawnPredicate<?> predicate) {}
  public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
    // The heightmap is dropped and a second registration silently replaces the first, whereas
    // Minecraft keeps the heightmap and throws on a duplicate type.
    DATA.put(type, new Data(placement, predicate));
  }
  @Nullable public static SpawnPlacementType getPlacementType(EntityType<?> type) { return DATA.containsKey(type) ? DATA.get(type).placement : null; }
  @SuppressWarnings("unchecked")
  public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
    return !DATA.containsKey(type) || ((SpawnPredicate<T>) DATA.get(type).predicate).test(type, level, spawnType, pos, random);
  }
  public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random); }
}
