// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.state;
import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public abstract class BlockBehaviour {
  private static final VoxelShape EMPTY = new VoxelShape(null), CUBE = Block.box(0, 0, 0, 16, 16, 16);
  protected final Properties properties;
  protected BlockBehaviour(Properties p) { properties = p; }
  protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> f) { return new MapCodec<>(); }
  protected VoxelShape getShape(BlockState s, BlockGetter level, BlockPos pos, CollisionContext c) { return CUBE; }
  protected VoxelShape getCollisionShape(BlockState s, BlockGetter level, BlockPos pos, CollisionContext c) { return properties.collides ? getShape(s, level, pos, c) : EMPTY; }
  protected RenderShape getRenderShape(BlockState s) { return RenderShape.MODEL; }
  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState s, Level level, BlockPos pos, Player p, InteractionHand h, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
  protected InteractionResult useWithoutItem(BlockState s, Level level, BlockPos pos, Player p, BlockHitResult hit) { return InteractionResult.PASS; }
  protected void onRemove(BlockState s, Level level, BlockPos pos, BlockState newState, boolean moving) {
    if (s.getBlock() instanceof EntityBlock && !s.is(newState.getBlock())) level.removeBlockEntity(pos);
  }
  public static class Properties {
    boolean collides = true, isAir;
    ToIntFunction<BlockState> light = s -> 0;
    public static Properties of() { return new Properties(); }
    /**
     * This stub ignores map colour, strength, sound and occlusion; only collision, air and light
     * are kept.
     */
    public Properties mapColor(MapColor c) { return this; }
    public Properties strength(float s) { return this; }
    public Properties sound(SoundType s) { return this; }
    public Properties noOcclusion() { return this; }
    public Properties noCollission() { collides = false; return this; }
    public Properties air() { isAir = true; return this; }
    public Properties lightLevel(ToIntFunction<BlockState> f) { light = f; return this; }
  }
}
