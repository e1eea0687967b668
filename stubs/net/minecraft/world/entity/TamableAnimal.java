// Minecraft stand-in, with Mob's and AgeableMob's parts.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends LivingEntity {
  private ItemStack bodyArmor = ItemStack.EMPTY;
  private UUID ownerUUID;
  private boolean orderedToSit;
  private boolean baby;

  protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
    super(type, level);
  }

  public boolean isWearingBodyArmor() { return !bodyArmor.isEmpty(); }
  public void setBodyArmorItem(ItemStack stack) { bodyArmor = stack; }

  public void tame(Player player) { ownerUUID = player.getUUID(); }
  public boolean isTame() { return ownerUUID != null; }
  public UUID getOwnerUUID() { return ownerUUID; }
  public LivingEntity getOwner() { return ownerUUID == null ? null : level().getPlayerByUUID(ownerUUID); }
  /**
   * The pose simply mirrors the sit order and neither is saved; in the game they are separate and
   * Sitting is stored.
   */
  public boolean isInSittingPose() { return orderedToSit; }
  public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }

  @Override
  public boolean isBaby() { return baby; }
  public void setBaby(boolean baby) { this.baby = baby; }

  @Override
  protected void addAdditionalSaveData(CompoundTag tag) {
    if (ownerUUID != null) tag.putUUID("Owner", ownerUUID);
  }

  @Override
  protected void readAdditionalSaveData(CompoundTag tag) {
    ownerUUID = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
  }
}
