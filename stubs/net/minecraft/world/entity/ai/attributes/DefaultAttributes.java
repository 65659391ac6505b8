// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
public class DefaultAttributes {
  /**
   * Holds only the player's entry, while Minecraft's fixed table covers every vanilla living
   * entity type.
   */
  private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();
  static { SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build()); }
  public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
    AttributeSupplier supplier = SUPPLIERS.get(type);
    if (supplier == null) throw new IllegalStateException("No attributes registered for entity type " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
    return supplier;
  }
  public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
  public static List<EntityType<? extends LivingEntity>> types() { return new ArrayList<>(SUPPLIERS.keySet()); }
}
