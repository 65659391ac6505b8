// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.capabilities.magic;
import io.redspace.ironsspellbooks.api.spells.*;
public class RecastInstance {
  final String spellId;
  int remainingRecasts, ticksRemaining;
  final ICastDataSerializable castData;
  public RecastInstance(String spellId, int spellLevel, int remainingRecasts, int ticksToLive, CastSource castSource, ICastDataSerializable castData) {
    // Drops the spell level and cast source, unlike Iron's.
    this.spellId = spellId; this.remainingRecasts = remainingRecasts; ticksRemaining = ticksToLive; this.castData = castData;
  }
}
