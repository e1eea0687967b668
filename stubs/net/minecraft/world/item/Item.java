// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
  public Item(Properties properties) {}

  @Override
  public Item asItem() { return this; }

  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    return new InteractionResultHolder<>(InteractionResult.PASS, player.getItemInHand(hand));
  }

  public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}
  public interface TooltipContext {}

  public static class Properties {
    /**
     * Stack size and fire resistance are ignored here, while the game applies them to the item.
     */
    public Properties stacksTo(int maxStackSize) { return this; }

    public Properties fireResistant() { return this; }
  }
}
