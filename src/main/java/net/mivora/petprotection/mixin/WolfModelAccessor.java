/*
 * Mixin accessor interface giving mod code a getter for WolfModel's upperBody model part.
 */
package net.mivora.petprotection.mixin;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(WolfModel.class)
public interface WolfModelAccessor {
    /**
     * The string must name the target field exactly.
     */
    @Accessor("upperBody")
    ModelPart getUpperBody();
}
