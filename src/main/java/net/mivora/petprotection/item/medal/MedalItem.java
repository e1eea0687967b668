/*
 * Base type for medal tiers: each subclass supplies its linked soul item and its protection and
 * rendering flags.
 */
package net.mivora.petprotection.item.medal;

import net.minecraft.world.item.Item;

public abstract class MedalItem extends Item {
    public MedalItem(Item.Properties properties) {
        super(properties);
    }

    public abstract Item getSoulMedalItem();

    public abstract boolean protectFromOwner();

    public abstract boolean protectFromTeamPlayer();

    public abstract boolean renderOnPet();
}
