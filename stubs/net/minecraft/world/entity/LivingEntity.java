// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
  private float health = getMaxHealth();

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
  }

  public float getHealth() { return health; }
  public void setHealth(float health) { this.health = health; }
  public float getMaxHealth() { return 20.0F; }
  /**
   * Always false here; Minecraft's clears effects and reports whether any existed.
   */
  public boolean removeAllEffects() { return false; }
  public boolean isBaby() { return false; }
}
