/*
 * Generates item model JSON during data generation for each mod item listed in registerModels.
 */
package net.mivora.petprotection.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.mivora.petprotection.PetProtection;
import net.mivora.petprotection.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, PetProtection.MOD_ID, existingFileHelper);
    }

    /**
     * basicItem writes a flat generated model that points at item/<registry name> in this mod's
     * namespace. The existing file helper checks that texture, so a new item without a texture
     * breaks the data run, and an item left out of this list gets no model.
     */
    @Override
    protected void registerModels() {
        basicItem(ModItems.IRON_MEDAL.get());
        basicItem(ModItems.GOLD_MEDAL.get());
        basicItem(ModItems.DIAMOND_MEDAL.get());

        basicItem(ModItems.SOUL_IRON_MEDAL.get());
        basicItem(ModItems.SOUL_GOLD_MEDAL.get());
        basicItem(ModItems.SOUL_DIAMOND_MEDAL.get());

        basicItem(ModItems.SOUL_VESSEL.get());

        basicItem(ModItems.RESURRECTION_PEARL.get());
    }
}
