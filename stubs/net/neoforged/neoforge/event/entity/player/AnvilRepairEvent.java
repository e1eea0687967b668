// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class AnvilRepairEvent extends PlayerEvent {
  private final ItemStack left;
  private final ItemStack output;

  /**
   * No right item or break chance.
   */
  public AnvilRepairEvent(Player player, ItemStack left, ItemStack output) {
    super(player);
    this.left = left;
    this.output = output;
  }

  public ItemStack getLeft() { return left; }
  public ItemStack getOutput() { return output; }
}
