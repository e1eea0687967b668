// Minecraft stand-in: players here never crouch.
package net.minecraft.world.entity.player;

import java.util.*;
import com.mojang.authlib.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.scores.*;

public class Player extends LivingEntity {
  private final GameProfile gameProfile;
  private final Inventory inventory = new Inventory();
  private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
  private PlayerTeam team;
  private CompoundTag shoulderEntityLeft = new CompoundTag();
  private CompoundTag shoulderEntityRight = new CompoundTag();
  private Component actionBarMessage;

  public Player(Level level, GameProfile gameProfile) {
    super(EntityType.PLAYER, level);
    this.gameProfile = gameProfile;
    setUUID(gameProfile.getId());
  }

  @Override
  public Component getName() { return Component.literal(gameProfile.getName()); }
  public Inventory getInventory() { return inventory; }
  public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
  public boolean isCrouching() { return false; }
  public PlayerTeam getTeam() { return team; }
  public void setTeam(PlayerTeam team) { this.team = team; }

  public boolean canHarmPlayer(Player other) {
    return team == null || team != other.getTeam() || team.isAllowFriendlyFire();
  }

  /**
   * Checks only for a free shoulder; the game also refuses a player who is riding, off the ground,
   * in water or in powder snow.
   */
  public boolean setEntityOnShoulder(CompoundTag entityTag) {
    if (shoulderEntityLeft.getAllKeys().isEmpty()) shoulderEntityLeft = entityTag;
    else if (shoulderEntityRight.getAllKeys().isEmpty()) shoulderEntityRight = entityTag;
    else return false;
    return true;
  }

  public CompoundTag getShoulderEntityLeft() { return shoulderEntityLeft; }
  public CompoundTag getShoulderEntityRight() { return shoulderEntityRight; }

  public void displayClientMessage(Component message, boolean actionBar) {
    // Messages not meant for the action bar are dropped, while the game shows them in chat.
    if (actionBar) actionBarMessage = message;
  }

  public Component getActionBarMessage() { return actionBarMessage; }
}
