/*
 * On the physical client only, registers NeoForge's generated configuration screen, so the config
 * button in the mod list opens an editor for the specs registered in PetProtection.
 */
package net.mivora.petprotection;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = PetProtection.MOD_ID, dist = Dist.CLIENT)
public class PetProtectionClient {

    public PetProtectionClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
