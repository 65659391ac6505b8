// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class BlockEntity {
  /**
   * Keeps no type, position, state or level; setLevel and setChanged do nothing here.
   */
  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState s) {}
  public void setLevel(Level l) {}
  public void setChanged() {}
  protected void saveAdditional(CompoundTag t, HolderLookup.Provider r) {}
  protected void loadAdditional(CompoundTag t, HolderLookup.Provider r) {}
  public CompoundTag saveWithoutMetadata(HolderLookup.Provider r) { CompoundTag t = new CompoundTag(); saveAdditional(t, r); return t; }
  public void loadWithComponents(CompoundTag t, HolderLookup.Provider r) { loadAdditional(t, r); }
}
