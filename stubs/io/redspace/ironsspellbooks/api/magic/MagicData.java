// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.magic;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
public class MagicData {
  private static final Map<LivingEntity, MagicData> ALL = new WeakHashMap<>();
  static {
    NeoForge.EVENT_BUS.addListener(LevelTickEvent.Post.class, e -> List.copyOf(ALL.entrySet()).forEach(m -> { if (m.getKey().level() == e.getLevel()) m.getValue().recasts.tick(); }));
  }
  private final PlayerRecasts recasts;
  private MagicData(LivingEntity owner) { recasts = new PlayerRecasts(owner); }
  public static MagicData getPlayerMagicData(LivingEntity entity) { return ALL.computeIfAbsent(entity, MagicData::new); }
  public PlayerRecasts getPlayerRecasts() { return recasts; }
}
