/*
 * Declares and registers the mod's creative tab under the petprotection namespace. The tab uses
 * the diamond medal as its icon and a translatable title, and it lists the iron, gold and diamond
 * medals and the soul vessel. register must be given the event bus so the deferred entry is
 * created. PET_PROTECT_TAB resolves only after that registration has run.
 */
package net.mivora.petprotection.utils;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.mivora.petprotection.item.ModItems;

public class ModCreativeTabs{

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB,"petprotection");

    public static final Supplier<CreativeModeTab> PET_PROTECT_TAB =
            CREATIVE_MODE_TABS.register("pet_protection_tab", () ->CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.DIAMOND_MEDAL.get()))
                    .title(Component.translatable("creative_tab.petprotection.pet_protection"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Entries appear in the tab in the order accept is called.
                        output.accept(ModItems.IRON_MEDAL);
                        output.accept(ModItems.GOLD_MEDAL);
                        output.accept(ModItems.DIAMOND_MEDAL);

                        output.accept(ModItems.SOUL_VESSEL);
                    }).build());





    /**
     * Call once during mod setup; without it the tab is never added to the creative tab registry.
     */
    public static void register(IEventBus eventBus){
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
