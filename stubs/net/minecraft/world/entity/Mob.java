// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity;
import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
public abstract class Mob extends LivingEntity {
  protected final GoalSelector goalSelector = new GoalSelector();
  protected final GoalSelector targetSelector = new GoalSelector();
  protected int xpReward;
  private final LookControl lookControl = new LookControl(this);
  @Nullable private LivingEntity target;
  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    if (!level.isClientSide) registerGoals();
  }
  public static AttributeSupplier.Builder createMobAttributes() {
    return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
  }
  protected void registerGoals() {}
  // goals are picked every other tick; in between only those that need every tick run
  @Override
  protected final void serverAiStep() {
    // Only the goal selectors run here; Minecraft's Mob also ticks sensing, navigation and its
    // move, look and jump controls in this step.
    boolean full = tickCount % 2 == 0 || tickCount <= 1;
    if (full) {
      targetSelector.tick();
      goalSelector.tick();
    } else {
      targetSelector.tickRunningGoals(false);
      goalSelector.tickRunningGoals(false);
    }
  }
  @Nullable public LivingEntity getTarget() { return target; }
  public void setTarget(@Nullable LivingEntity target) { this.target = target; }
  public boolean doHurtTarget(Entity target) {
    // No knockback is applied, unlike Minecraft.
    return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
  }
  public LookControl getLookControl() { return lookControl; }
  @Nullable protected SoundEvent getAmbientSound() { return null; }
  public int getAmbientSoundInterval() { return 80; }
  protected boolean shouldDespawnInPeaceful() { return false; }
  public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }
}
