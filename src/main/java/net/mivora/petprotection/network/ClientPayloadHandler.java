/*
 * Applies a received medal payload on the client by finding the entity by its network id and
 * overwriting that entity's medal attachment from the payload's NBT.
 */
package net.mivora.petprotection.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.mivora.petprotection.utils.ModAttachments;

public class ClientPayloadHandler {
    public static void setEntityMedalItemData(MedalItemData data, IPayloadContext context) {
        ClientLevel clientLevel = Minecraft.getInstance().level;

        // The level is null while no world is loaded.
        if (clientLevel != null && clientLevel.isClientSide) {
            Entity entity = clientLevel.getEntity(data.entityID());

            // If the entity is not loaded on this client, the update is dropped.
            if (entity != null) {
                entity.getData(ModAttachments.MEDAL_ITEM).deserializeNBT(clientLevel.registryAccess(), data.itemTag());
            }
        }
    }
}
