// Stand-in for Minecraft: not the real class.
package net.minecraft.client.player;
public class LocalPlayer extends net.minecraft.world.entity.player.Player {
  public boolean spectator;
  public LocalPlayer(net.minecraft.client.multiplayer.ClientLevel level) { super(level); }
  @Override public boolean isSpectator() { return spectator; }
}
