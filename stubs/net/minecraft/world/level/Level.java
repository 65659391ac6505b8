// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public abstract class Level implements BlockGetter {
  public final boolean isClientSide;
  public final RandomSource random = RandomSource.create();
  protected final List<Entity> entities = new ArrayList<>();
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  private final RecipeManager recipes = new RecipeManager();
  private final DamageSources damageSources = new DamageSources();
  private Difficulty difficulty = Difficulty.NORMAL;
  private int light;
  protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
  public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
  /**
   * Ignores flags and sends no neighbour or client updates, unlike Minecraft; a block entity is
   * added only for an entity block when none exists at that position.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    BlockState old = getBlockState(pos);
    if (old.equals(state)) return false;
    old.onRemove(this, pos, state, false);
    blocks.put(pos, state);
    if (getBlockEntity(pos) == null && state.getBlock() instanceof EntityBlock b) {
      BlockEntity be = b.newBlockEntity(pos, state);
      be.setLevel(this);
      blockEntities.put(pos, be);
    }
    return true;
  }
  public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
  public boolean removeBlock(BlockPos pos, boolean moving) { return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }
  public boolean addFreshEntity(Entity e) { return entities.add(e); }
  public List<Entity> getAllEntities() { return entities; }
  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
    return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList();
  }
  public RecipeManager getRecipeManager() { return recipes; }
  public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
  public DamageSources damageSources() { return damageSources; }
  public Difficulty getDifficulty() { return difficulty; }
  public void setDifficulty(Difficulty d) { difficulty = d; }
  /**
   * Gives the same value for every position, set by setLight; Minecraft reads the light at pos.
   */
  public int getMaxLocalRawBrightness(BlockPos pos) { return light; }
  public void setLight(int l) { light = l; }
  /**
   * Sounds, particles and level events do nothing in this stub.
   */
  public void playSound(Player p, BlockPos pos, SoundEvent s, SoundSource src, float volume, float pitch) {}
  public void playSound(Player p, double x, double y, double z, SoundEvent s, SoundSource src, float volume, float pitch) {}
  public void addParticle(ParticleOptions o, double x, double y, double z, double dx, double dy, double dz) {}
  public void levelEvent(Player p, int type, BlockPos pos, int data) {}
}
