// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
  public BlockState { values = Map.copyOf(values); }
  public boolean is(Block b) { return getBlock == b; }
  public boolean isAir() { return getBlock.properties.isAir; }
  /**
   * A missing property throws NullPointerException here, where Minecraft throws
   * IllegalArgumentException.
   */
  public <T extends Comparable<T>> T getValue(Property<T> p) { return (T) Objects.requireNonNull(values.get(p), () -> "no " + p + " on " + getBlock); }
  /**
   * Builds a fresh state on each call, compared by value; Minecraft returns a shared precomputed
   * instance.
   */
  public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V v) {
    if (!values.containsKey(p) || !p.getPossibleValues().contains(v)) throw new IllegalArgumentException(p + "=" + v + " on " + getBlock);
    Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
    m.put(p, v);
    return new BlockState(getBlock, m);
  }
  public int getLightEmission() { return getBlock.properties.light.applyAsInt(this); }
  public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return getBlock.getCollisionShape(this, level, pos, CollisionContext.empty()); }
  public ItemInteractionResult useItemOn(ItemStack s, Level level, Player p, InteractionHand h, BlockHitResult hit) { return getBlock.useItemOn(s, this, level, hit.getBlockPos(), p, h, hit); }
  public InteractionResult useWithoutItem(Level level, Player p, BlockHitResult hit) { return getBlock.useWithoutItem(this, level, hit.getBlockPos(), p, hit); }
  public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moving) { getBlock.onRemove(this, level, pos, newState, moving); }
}
