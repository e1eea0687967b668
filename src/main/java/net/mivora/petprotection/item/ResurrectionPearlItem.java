/*
 * Lets the resurrection pearl item be thrown: on use, the server side spawns a ResurrectionPearl
 * entity made from the player and level and carrying the used stack, while both sides take one
 * item from the hand and report success.
 */
package net.mivora.petprotection.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.mivora.petprotection.entities.ResurrectionPearl;

public class ResurrectionPearlItem extends Item {
    public ResurrectionPearlItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);

        if (!level.isClientSide) {
            ResurrectionPearl pearl = new ResurrectionPearl(player, level);
            // This runs before consume, so the pearl gets the stack while it still holds the
            // thrown item; with a stack of one, consuming first would leave it empty.
            pearl.setItem(itemStack);
            level.addFreshEntity(pearl);
        }

        // This sits outside the server check, so the client and the server each shrink their own
        // stack by one.
        itemStack.consume(1, player);
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, itemStack);
    }
}
