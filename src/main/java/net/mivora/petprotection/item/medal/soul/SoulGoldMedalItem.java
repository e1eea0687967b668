/*
 * Gold soul medal, whose resurrection permission is read from the server config's gold medal
 * section on every call.
 */
package net.mivora.petprotection.item.medal.soul;

import net.minecraft.world.item.Item;
import net.mivora.petprotection.config.Config;

public class SoulGoldMedalItem extends SoulMedalItem {
    public SoulGoldMedalItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean allowResurrection() {
        return Config.SERVER.goldMedal.allowResurrection.get();
    }
}
