// Stand-in for Minecraft: not the real class.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public record SoundEvent(ResourceLocation getLocation) {
  public static SoundEvent createVariableRangeEvent(ResourceLocation id) { return new SoundEvent(id); }
}
