// Stand-in for Minecraft: not the real class.
package net.minecraft.world.damagesource;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public interface DamageTypes {
  ResourceKey<DamageType> IN_FIRE = key("in_fire"), ON_FIRE = key("on_fire"), LAVA = key("lava"), GENERIC = key("generic"),
      MOB_ATTACK = key("mob_attack"), PLAYER_ATTACK = key("player_attack");
  private static ResourceKey<DamageType> key(String name) {
    return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
  }
}
