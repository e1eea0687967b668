/*
 * Registers the soul medal data component type under the mod's namespace. register must be called
 * with the mod bus during construction so that the type exists before items refer to it.
 */
package net.mivora.petprotection.component;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.mivora.petprotection.PetProtection;

public class ModDataComponent {

    public static final DeferredRegister.DataComponents REGISTRAR = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, PetProtection.MOD_ID);

    /**
     * The persistent codec saves the data with the item stack, and the stream codec sends it to
     * clients whenever the stack is synced.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<SoulMedalDataComponent>> SOUL_MEDAL_DATA =
            REGISTRAR.registerComponentType("soul_medal_data",
                    builder -> builder
                            .persistent(SoulMedalDataComponent.MEDAL_CODEC)
                            .networkSynchronized(SoulMedalDataComponent.MEDAL_STREAM_CODEC)
            );

    public static void register(IEventBus eventBus) {
        REGISTRAR.register(eventBus);
    }
}
