// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;
public class BaseFireBlock extends Block {
  public BaseFireBlock(Properties p) { super(p); }
}
