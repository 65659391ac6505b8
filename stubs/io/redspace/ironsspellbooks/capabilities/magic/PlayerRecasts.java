// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.capabilities.magic;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
public class PlayerRecasts {
  private final LivingEntity owner;
  private final Map<String, RecastInstance> recasts = new HashMap<>();
  public PlayerRecasts(LivingEntity owner) { this.owner = owner; }
  public boolean hasRecastForSpell(AbstractSpell spell) { return recasts.containsKey(spell.getSpellId()); }
  public void addRecast(RecastInstance recast, MagicData magicData) { recasts.put(recast.spellId, recast); }
  public void decrementRecastCount(String spellId) {
    RecastInstance r = recasts.get(spellId);
    if (r != null && --r.remainingRecasts <= 0) end(r, RecastResult.USED_ALL_RECASTS);
  }
  public void tick() { for (RecastInstance r : List.copyOf(recasts.values())) if (--r.ticksRemaining <= 0) end(r, RecastResult.TIMEOUT); }
  private void end(RecastInstance r, RecastResult result) {
    recasts.remove(r.spellId);
    AbstractSpell spell = SpellRegistry.getSpell(ResourceLocation.parse(r.spellId));
    if (spell != null) spell.onRecastFinished(owner instanceof ServerPlayer p ? p : null, r, result, r.castData);
  }
}
