// Stand-in for Minecraft: not the real class.
package net.minecraft.network.syncher;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
public class SynchedEntityData {
  private static final AtomicInteger IDS = new AtomicInteger();
  private final Map<EntityDataAccessor<?>, Object> values;
  private SynchedEntityData(Map<EntityDataAccessor<?>, Object> values) { this.values = values; }
  public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
    // Numbers ids from one counter shared by all classes and ignores the owner class, unlike
    // Minecraft, which counts ids separately along each entity class hierarchy.
    return new EntityDataAccessor<>(IDS.getAndIncrement(), serializer);
  }
  @SuppressWarnings("unchecked")
  public <T> T get(EntityDataAccessor<T> accessor) { return (T) values.get(accessor); }
  public <T> void set(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); }
  public static class Builder {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
    public <T> Builder define(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); return this; }
    public SynchedEntityData build() { return new SynchedEntityData(values); }
  }
}
