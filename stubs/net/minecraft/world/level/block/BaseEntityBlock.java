// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;
import com.mojang.serialization.*;
public abstract class BaseEntityBlock extends Block implements EntityBlock {
  protected BaseEntityBlock(Properties p) { super(p); }
  protected abstract MapCodec<? extends BaseEntityBlock> codec();
}
