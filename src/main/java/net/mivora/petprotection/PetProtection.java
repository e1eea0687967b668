/*
 * Wires the mod together at load. The constructor hands each deferred register to the mod event
 * bus and registers the server and client config specs. It also adds two mod-bus listeners: one
 * declares the client-bound medal payload, and one adds the item model generator during data
 * generation. Gameplay happens in the classes registered here.
 */
package net.mivora.petprotection;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.mivora.petprotection.component.ModDataComponent;
import net.mivora.petprotection.config.Config;
import net.mivora.petprotection.datagen.ModItemModelProvider;
import net.mivora.petprotection.entities.ModEntities;
import net.mivora.petprotection.item.ModItems;
import net.mivora.petprotection.network.ClientPayloadHandler;
import net.mivora.petprotection.network.MedalItemData;
import net.mivora.petprotection.utils.ModAttachments;
import net.mivora.petprotection.utils.ModCreativeTabs;

import org.slf4j.Logger;

@Mod(PetProtection.MOD_ID)
public class PetProtection {

    public static final String MOD_ID = "petprotection";
    public static final Logger LOGGER = LogUtils.getLogger();

    public PetProtection(IEventBus modEventBus, ModContainer modContainer) {
        ModCreativeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModAttachments.register(modEventBus);
        ModDataComponent.register(modEventBus);

        // SERVER config is kept per world and synced to clients, while CLIENT config stays local
        // to each client.
        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SERVER_SPEC);
        modContainer.registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);

        // Payloads under version "1" flow only from server to client; each incoming MedalItemData
        // is decoded with its stream codec and handed to the client handler.
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1")
                .playToClient(MedalItemData.TYPE, MedalItemData.STREAM_CODEC, ClientPayloadHandler::setEntityMedalItemData));
        modEventBus.addListener(GatherDataEvent.class, event -> event.getGenerator().addProvider(event.includeClient(),
                new ModItemModelProvider(event.getGenerator().getPackOutput(), event.getExistingFileHelper())));

    }
}
