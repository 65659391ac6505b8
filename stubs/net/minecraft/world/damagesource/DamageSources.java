// Stand-in for Minecraft: not the real class.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
public class DamageSources {
  public DamageSource generic() { return new DamageSource(DamageTypes.GENERIC, null, null); }
  public DamageSource onFire() { return new DamageSource(DamageTypes.ON_FIRE, null, null); }
  public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob); }
  public DamageSource playerAttack(Player player) { return new DamageSource(DamageTypes.PLAYER_ATTACK, player, player); }
}
