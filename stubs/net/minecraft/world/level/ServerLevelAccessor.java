// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.*;
public interface ServerLevelAccessor extends BlockGetter {
  Difficulty getDifficulty();
  int getMaxLocalRawBrightness(BlockPos pos);
}
