// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
public abstract class Entity {
  private static final AtomicInteger IDS = new AtomicInteger();
  private final EntityType<?> type;
  private final Level level;
  private final int id = IDS.incrementAndGet();
  private UUID uuid = UUID.randomUUID();
  private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
  private float yRot, xRot;
  public float yRotO, fallDistance;
  public boolean hurtMarked, noPhysics;
  private boolean noGravity, shiftKeyDown;
  public int tickCount;
  private int fireTicks;
  protected final RandomSource random = RandomSource.create();
  @Nullable private RemovalReason removalReason;
  protected final SynchedEntityData entityData;
  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
    defineSynchedData(builder);
    entityData = builder.build();
  }
  protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
  protected abstract void readAdditionalSaveData(CompoundTag tag);
  protected abstract void addAdditionalSaveData(CompoundTag tag);
  public Level level() { return level; }
  public EntityType<?> getType() { return type; }
  public int getId() { return id; }
  public UUID getUUID() { return uuid; }
  public DamageSources damageSources() { return level.damageSources(); }
  public Vec3 position() { return position; }
  public double getX() { return position.x; }
  public double getY() { return position.y; }
  public double getZ() { return position.z; }
  public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
  public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
  public void setPos(Vec3 pos) { position = pos; }
  public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); yRotO = this.yRot = yRot; this.xRot = xRot; }
  public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
  public void resetFallDistance() { fallDistance = 0; }
  public float getYRot() { return yRot; }
  public void setYRot(float yRot) { this.yRot = yRot; }
  public float getXRot() { return xRot; }
  public AABB getBoundingBox() {
    double w = type.width / 2.0;
    return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + type.height, getZ() + w);
  }
  public float getBbWidth() { return type.width; }
  public float getBbHeight() { return type.height; }
  /**
   * Always 85% of height, so a player's eyes sit at 1.53, not Minecraft's 1.62.
   */
  public double getEyeY() { return getY() + type.height * 0.85; }
  public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
  public Vec3 getLookAngle() { return Vec3.directionFromRotation(xRot, yRot); }
  public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
  public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
  public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(x, y, z); }
  public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
  public boolean isNoGravity() { return noGravity; }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
  public void tick() { baseTick(); }
  public void baseTick() {
    tickCount++;
    yRotO = yRot;
    // Water and rain never put fire out here, unlike Minecraft.
    if (fireTicks > 0 && fireTicks-- % 20 == 0 && !fireImmune()) hurt(damageSources().onFire(), 1.0f);
  }
  public void igniteForSeconds(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }
  public void clearFire() { fireTicks = 0; }
  public boolean isOnFire() { return !fireImmune() && fireTicks > 0; }
  public boolean fireImmune() { return type.fireImmune; }
  public boolean hurt(DamageSource source, float amount) { return false; }
  public boolean isAlliedTo(Entity other) { return false; }
  public boolean isAlive() { return !isRemoved(); }
  public boolean isRemoved() { return removalReason != null; }
  public void remove(RemovalReason reason) { setRemoved(reason); }
  public void discard() { remove(RemovalReason.DISCARDED); }
  public void setRemoved(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
  public void onRemovedFromLevel() {}
  public CompoundTag saveWithoutId(CompoundTag tag) {
    // Minecraft writes Pos, Motion and Rotation lists instead, and also saves fire and fall
    // distance.
    tag.putDouble("X", getX());
    tag.putDouble("Y", getY());
    tag.putDouble("Z", getZ());
    tag.putFloat("YRot", yRot);
    tag.putFloat("XRot", xRot);
    tag.putUUID("UUID", uuid);
    addAdditionalSaveData(tag);
    return tag;
  }
  public void load(CompoundTag tag) {
    moveTo(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.getFloat("YRot"), tag.getFloat("XRot"));
    if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
    readAdditionalSaveData(tag);
  }
  public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
  public boolean shouldBeSaved() { return !isRemoved(); }
  public boolean isPickable() { return false; }
  public boolean isSpectator() { return false; }
  /**
   * Plays nothing; Minecraft plays the sound at the entity unless it is silent.
   */
  public void playSound(SoundEvent sound, float volume, float pitch) {}
  protected void playStepSound(BlockPos pos, BlockState state) {}
  @Nullable
  public ItemEntity spawnAtLocation(ItemStack stack) {
    if (stack.isEmpty() || level.isClientSide) return null;
    // No pickup delay is set, unlike Minecraft's default.
    ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
    level.addFreshEntity(item);
    return item;
  }
  public enum RemovalReason { KILLED, DISCARDED }
}
