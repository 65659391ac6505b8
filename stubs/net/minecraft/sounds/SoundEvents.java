// Stand-in for Minecraft: not the real class.
package net.minecraft.sounds;
import net.minecraft.core.*;
public class SoundEvents {
  public static final Holder<SoundEvent> SOUL_ESCAPE = Holder.direct(e());
  public static final SoundEvent BOOK_PAGE_TURN = e(), ENCHANTMENT_TABLE_USE = e(), PLAYER_LEVELUP = e(), GENERIC_SPLASH = e(), FIRE_EXTINGUISH = e(),
      GOAT_SCREAMING_AMBIENT = e(), GOAT_SCREAMING_HURT = e(), GOAT_SCREAMING_DEATH = e(), GOAT_SCREAMING_PREPARE_RAM = e(), RAVAGER_STEP = e(),
      WARDEN_EMERGE = e(), SLIME_JUMP = e(), BLAZE_AMBIENT = e(), BLAZE_SHOOT = e(), BEACON_ACTIVATE = e(), TOTEM_USE = e(), ENDER_EYE_DEATH = e(),
      CHAIN_PLACE = e(), ENDERMAN_TELEPORT = e();
  private static SoundEvent e() { return new SoundEvent(null); } // sounds are no-ops, so vanilla ones carry no id
}
