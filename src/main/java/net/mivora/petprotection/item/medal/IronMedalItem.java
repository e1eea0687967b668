/*
 * Iron tier of the medal, whose behaviour comes from the iron section of the config. Protection
 * flags come from server config and rendering from client config, each read on every call.
 */
package net.mivora.petprotection.item.medal;

import net.minecraft.world.item.Item;
import net.mivora.petprotection.config.Config;
import net.mivora.petprotection.item.ModItems;

public class IronMedalItem extends MedalItem {

    public IronMedalItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean protectFromOwner() {
        return Config.SERVER.ironMedal.protectFromOwner.get();
    }

    @Override
    public boolean protectFromTeamPlayer() {
        return Config.SERVER.ironMedal.protectFromTeam.get();
    }

    @Override
    public boolean renderOnPet() {
        return Config.CLIENT.ironMedal.renderOnPet.get();
    }

    /**
     * Resolved through ModItems at call time, so this works only after item registration has
     * finished.
     */
    @Override
    public Item getSoulMedalItem() {
        return ModItems.SOUL_IRON_MEDAL.get();
    }
}
