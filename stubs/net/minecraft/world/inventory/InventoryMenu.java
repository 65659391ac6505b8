// Stand-in for Minecraft: not the real class.
package net.minecraft.world.inventory;
import net.minecraft.resources.*;
public class InventoryMenu {
  public static final ResourceLocation BLOCK_ATLAS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
}
