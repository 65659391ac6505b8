// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
  public static final EntityType<Player> PLAYER = Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace("player"),
      Builder.<Player>of((type, level) -> null, MobCategory.MISC).sized(0.6f, 1.8f).build("player"));
  /**
   * create gives null and nothing registers it; Minecraft makes an ItemEntity and registers item.
   */
  public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of((type, level) -> null, MobCategory.MISC).sized(0.25f, 0.25f).build("item");
  private final Builder<T> builder;
  final float width, height;
  final boolean fireImmune;
  private EntityType(Builder<T> b) { builder = b; width = b.width; height = b.height; fireImmune = b.fireImmune; }
  @Nullable public T create(Level level) { return builder.factory.create(this, level); }
  public boolean is(TagKey<EntityType<?>> tag) { return tag.contains(this); }
  public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private float width = 0.6f, height = 1.8f;
    private boolean fireImmune;
    private Builder(EntityFactory<T> factory) { this.factory = factory; }
    /**
     * Category is dropped, unlike Minecraft.
     */
    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
    public Builder<T> fireImmune() { fireImmune = true; return this; }
    /**
     * Tracking range and update interval are ignored, unlike Minecraft.
     */
    public Builder<T> clientTrackingRange(int chunks) { return this; }
    public Builder<T> updateInterval(int ticks) { return this; }
    public EntityType<T> build(String id) { return new EntityType<>(this); }
  }
}
