// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
public class Blocks {
  /**
   * Campfire sets no light level, so it emits 0; Minecraft's lit campfire emits 15.
   */
  public static final Block AIR = block("air", new Block(Properties.of().air().noCollission())), STONE = block("stone", new Block(Properties.of())),
      FIRE = block("fire", new BaseFireBlock(Properties.of().noCollission())), CAMPFIRE = block("campfire", new CampfireBlock(Properties.of()));
  private static Block block(String id, Block b) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), b); }
}
