/*
 * Registers the mod's entity attachment types with NeoForge. MEDAL_ITEM gives each holder a
 * one-slot ItemStackHandler, made on first access and saved with the holder because it is built as
 * serializable. register must be given the mod event bus for these deferred entries to exist.
 */
package net.mivora.petprotection.utils;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.mivora.petprotection.PetProtection;

public class ModAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, PetProtection.MOD_ID);

    public static final Supplier<AttachmentType<ItemStackHandler>> MEDAL_ITEM = ATTACHMENT_TYPES.register("medal_item", () -> AttachmentType
            .serializable(() -> new ItemStackHandler(1))
            .build()
    );

    public static void register(IEventBus eventBus) {
        ATTACHMENT_TYPES.register(eventBus);
    }
}
