// Stand-in for Minecraft: not the real class.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class BuiltInRegistries {
  // in the order the loader fires their RegisterEvents
  public static final Registry<SoundEvent> SOUND_EVENT = Registry.of(Registries.SOUND_EVENT);
  public static final Registry<Attribute> ATTRIBUTE = Registry.of(Registries.ATTRIBUTE);
  public static final Registry<MobEffect> MOB_EFFECT = Registry.of(Registries.MOB_EFFECT);
  public static final Registry<Block> BLOCK = Registry.of(Registries.BLOCK);
  public static final Registry<EntityType<?>> ENTITY_TYPE = Registry.of(Registries.ENTITY_TYPE);
  public static final Registry<Item> ITEM = Registry.of(Registries.ITEM);
  public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = Registry.of(Registries.BLOCK_ENTITY_TYPE);
  public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = Registry.of(Registries.CREATIVE_MODE_TAB);
  static { Object vanilla = Blocks.AIR, items = Items.AIR; }
}
