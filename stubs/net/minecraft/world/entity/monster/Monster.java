// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.monster;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
public abstract class Monster extends PathfinderMob {
  protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
  public static AttributeSupplier.Builder createMonsterAttributes() {
    return createMobAttributes().add(Attributes.ATTACK_DAMAGE);
  }
  // not peaceful, no light at the spot, solid ground below
  public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level,
                        MobSpawnType spawnType, BlockPos pos, RandomSource random) {
    BlockPos below = pos.below();
    // Minecraft tests darkness with dimension light limits and a random sky-light roll, and the
    // ground with the block's valid-spawn rule.
    return level.getDifficulty() != Difficulty.PEACEFUL && level.getMaxLocalRawBrightness(pos) == 0
        && !level.getBlockState(below).getCollisionShape(level, below).isEmpty();
  }
}
