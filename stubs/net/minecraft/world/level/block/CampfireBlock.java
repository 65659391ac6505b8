// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class CampfireBlock extends Block {
  public static final BooleanProperty LIT = BooleanProperty.create("lit"); // lit by default: true comes first
  public CampfireBlock(Properties p) { super(p); }
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LIT); }
  public static boolean isLitCampfire(BlockState s) { return s.getBlock() instanceof CampfireBlock && s.getValue(LIT); }
  /**
   * Empty here; Minecraft's dowse adds smoke and a game event.
   */
  public static void dowse(Entity e, Level level, BlockPos pos, BlockState s) {}
}
