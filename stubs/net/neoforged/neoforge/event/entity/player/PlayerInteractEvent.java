// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends PlayerEvent {
  /**
   * Only reachable through getItemStack; NeoForge also exposes getHand.
   */
  private final InteractionHand hand;

  protected PlayerInteractEvent(Player player, InteractionHand hand) {
    super(player);
    this.hand = hand;
  }

  public ItemStack getItemStack() { return getEntity().getItemInHand(hand); }
  public Level getLevel() { return getEntity().level(); }

  public static class EntityInteract extends PlayerInteractEvent implements ICancellableEvent {
    private final Entity target;
    private InteractionResult cancellationResult = InteractionResult.PASS;

    public EntityInteract(Player player, InteractionHand hand, Entity target) {
      super(player, hand);
      this.target = target;
    }

    public Entity getTarget() { return target; }

    public InteractionResult getCancellationResult() { return cancellationResult; }

    public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }
  }
}
