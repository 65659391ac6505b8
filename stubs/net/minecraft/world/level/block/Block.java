// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public class Block extends BlockBehaviour {
  protected final StateDefinition<Block, BlockState> stateDefinition;
  private BlockState defaultState;
  public Block(Properties p) {
    super(p);
    StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>();
    createBlockStateDefinition(b);
    stateDefinition = new StateDefinition<>(defaultState = new BlockState(this, b.defaults));
  }
  /**
   * Swapped corners are reordered here; Minecraft throws when a min exceeds its max.
   */
  public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)); }
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) {}
  protected final void registerDefaultState(BlockState s) { defaultState = s; }
  public final BlockState defaultBlockState() { return defaultState; }
  public BlockState getStateForPlacement(BlockPlaceContext ctx) { return defaultState; }
  public void animateTick(BlockState s, Level level, BlockPos pos, RandomSource r) {}
  public String getDescriptionId() { return BuiltInRegistries.BLOCK.getKey(this).toLanguageKey("block"); }
}
