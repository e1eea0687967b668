/*
 * Mixin accessor that exposes OcelotModel's body ModelPart through a getter, so other code can
 * read that part.
 */
package net.mivora.petprotection.mixin;

import net.minecraft.client.model.OcelotModel;
import net.minecraft.client.model.geom.ModelPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(OcelotModel.class)
public interface OcelotModelAccessor {
    @Accessor("body")
    ModelPart getBody();
}
