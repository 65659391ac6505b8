// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
public abstract class LivingEntity extends Entity {
  private final AttributeMap attributes;
  private float health;
  private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  @Nullable private LivingEntity lastHurtByMob, lastHurtMob;
  public boolean swinging;
  public float yBodyRot;
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
    health = getMaxHealth();
  }
  public static AttributeSupplier.Builder createLivingAttributes() {
    return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
        .add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.JUMP_STRENGTH).add(Attributes.STEP_HEIGHT);
  }
  @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
  @Nullable public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
  public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
  public float getHealth() { return health; }
  public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
  public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
  public void heal(float amount) { if (health > 0) setHealth(health + amount); }
  public boolean isDeadOrDying() { return health <= 0; }
  @Override public boolean isAlive() { return !isRemoved() && health > 0; }
  protected boolean isImmobile() { return isDeadOrDying(); }
  @Override public boolean isPickable() { return !isRemoved(); }
  public boolean isSensitiveToWater() { return false; }
  @Nullable public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
  @Nullable public LivingEntity getLastHurtMob() { return lastHurtMob; }
  @Override public void tick() { super.tick(); aiStep(); }
  /**
   * Only the server AI step runs; Minecraft's aiStep also moves the entity.
   */
  public void aiStep() { if (!isImmobile() && !level().isClientSide) serverAiStep(); }
  protected void serverAiStep() {}
  @Override
  public void baseTick() {
    super.baseTick();
    effects.values().removeIf(e -> {
      if (e.tick()) return false;
      effectModifiers(e, false);
      return true;
    });
  }
  @Override
  public boolean hurt(DamageSource source, float amount) {
    if (level().isClientSide || isRemoved() || isDeadOrDying()) return false;
    // Minecraft's fire immunity uses the is_fire tag, covering more types such as hot_floor.
    if (fireImmune() && (source.is(DamageTypes.IN_FIRE) || source.is(DamageTypes.ON_FIRE) || source.is(DamageTypes.LAVA))) return false;
    LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
    if (event.isCanceled()) return false;
    if (source.getEntity() instanceof LivingEntity attacker) {
      lastHurtByMob = attacker;
      attacker.lastHurtMob = this;
    }
    // Raw amount, no armor or invulnerability window; in Minecraft a hit within half a second of
    // another deals only the excess.
    setHealth(health - event.getAmount());
    if (isDeadOrDying()) die(source);
    return true;
  }
  public void die(DamageSource source) {
    if (isRemoved()) return;
    if (!level().isClientSide) dropLoot();
    // Removed at once with no death event or experience; Minecraft keeps a 20-tick death
    // animation.
    remove(RemovalReason.KILLED);
  }
  // item entries of data/NS/loot_table/entities/PATH.json, count 1 or a constant set_count
  private void dropLoot() {
    ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(getType());
    InputStream in = id == null ? null : LivingEntity.class.getClassLoader()
        .getResourceAsStream("data/" + id.getNamespace() + "/loot_table/entities/" + id.getPath() + ".json");
    if (in == null) return;
    try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
      for (JsonElement pool : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("pools"))
        for (JsonElement e : pool.getAsJsonObject().getAsJsonArray("entries")) {
          JsonObject entry = e.getAsJsonObject();
          if (!entry.get("type").getAsString().endsWith("item")) continue;
          int count = 1;
          // Conditions, other functions and ranged counts are ignored, unlike Minecraft's loot
          // tables.
          for (JsonElement f : entry.has("functions") ? entry.getAsJsonArray("functions") : new JsonArray())
            if (f.getAsJsonObject().get("function").getAsString().endsWith("set_count") && f.getAsJsonObject().get("count").isJsonPrimitive())
              count = f.getAsJsonObject().get("count").getAsInt();
          spawnAtLocation(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.get("name").getAsString())), count));
        }
    } catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }
  public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }
  public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
    MobEffectInstance old = effects.get(effect.getEffect().value());
    // A weaker but longer effect is rejected; Minecraft keeps it hidden until the stronger one
    // ends.
    if (old != null && (old.getAmplifier() > effect.getAmplifier()
        || old.getAmplifier() == effect.getAmplifier() && old.getDuration() >= effect.getDuration())) return false;
    if (old != null) effectModifiers(old, false);
    effects.put(effect.getEffect().value(), effect);
    effectModifiers(effect, true);
    return true;
  }
  // the effect's modifiers on this entity's attributes, replaced by id
  private void effectModifiers(MobEffectInstance effect, boolean add) {
    effect.getEffect().value().createModifiers(effect.getAmplifier(), (attribute, modifier) -> {
      AttributeInstance instance = getAttribute(attribute);
      if (instance == null) return;
      instance.removeModifier(modifier.id());
      if (add) instance.addTransientModifier(modifier);
    });
  }
  public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }
  @Nullable public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }
  public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
  public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slot(hand)); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slot(hand), stack); }
  private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
  // eye to eye, sampled every quarter block against blocks with a collision shape
  public boolean hasLineOfSight(Entity other) {
    Vec3 from = getEyePosition(), to = other.getEyePosition();
    // Samples points rather than clipping the exact ray as Minecraft does, so thin shapes between
    // samples can be missed.
    int steps = (int) Math.ceil(from.distanceTo(to) * 4);
    for (int i = 1; i < steps; i++) {
      Vec3 p = from.lerp(to, (double) i / steps);
      BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
      if (!level().getBlockState(pos).getCollisionShape(level(), pos).isEmpty()) return false;
    }
    return other.level() == level();
  }
  @Nullable protected SoundEvent getHurtSound(DamageSource source) { return null; }
  @Nullable protected SoundEvent getDeathSound() { return null; }
  public float getVoicePitch() { return 1.0f; }
  @Override public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
  @Override public void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Health")) health = tag.getFloat("Health"); }
}
