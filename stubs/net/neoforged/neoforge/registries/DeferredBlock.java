// Stand-in for NeoForge: not the real class.
package net.neoforged.neoforge.registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {
  protected DeferredBlock(ResourceKey<Block> key) { super(key); }
}
