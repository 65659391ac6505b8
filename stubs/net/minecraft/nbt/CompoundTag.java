// Stand-in for Minecraft: not the real class.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
  private final Map<String, Object> map = new HashMap<>();
  public boolean contains(String k) { return map.containsKey(k); }
  public Tag put(String k, Tag v) { return (Tag) map.put(k, v); }
  public void putInt(String k, int v) { map.put(k, v); }
  public void putFloat(String k, float v) { map.put(k, v); }
  public void putDouble(String k, double v) { map.put(k, v); }
  public void putBoolean(String k, boolean v) { map.put(k, v); }
  public void putString(String k, String v) { map.put(k, v); }
  public void putUUID(String k, UUID v) { map.put(k, v); }
  private Number num(String k) { return map.get(k) instanceof Number n ? n : 0; }
  public int getInt(String k) { return num(k).intValue(); }
  public float getFloat(String k) { return num(k).floatValue(); }
  public double getDouble(String k) { return num(k).doubleValue(); }
  /**
   * Only putBoolean(k, true) reads as true here; Minecraft also reads a nonzero number, such as
   * putInt(k, 1), as true.
   */
  public boolean getBoolean(String k) { return map.get(k) == Boolean.TRUE; }
  public String getString(String k) { return map.get(k) instanceof String s ? s : ""; }
  public UUID getUUID(String k) { return (UUID) map.get(k); }
  public boolean hasUUID(String k) { return map.get(k) instanceof UUID; }
  public CompoundTag getCompound(String k) { return map.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
}
