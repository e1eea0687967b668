// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.world.entity.animal.*;

public class CatRenderer extends LivingEntityRenderer<Cat, CatModel<Cat>> {
  public CatRenderer(EntityRendererProvider.Context context) {
    // Adds no layers, unlike the game's renderer, which adds a collar layer.
    super(context, new CatModel<>());
  }
}
