// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.capabilities.magic;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import java.util.*;
import net.minecraft.world.entity.Entity;
public class SummonedEntitiesCastData implements ICastDataSerializable {
  private final List<Entity> summons = new ArrayList<>();
  public void add(Entity summon) { summons.add(summon); }
  public List<Entity> getSummons() { return summons; }
}
