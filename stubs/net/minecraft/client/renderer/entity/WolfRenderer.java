// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.world.entity.animal.*;

public class WolfRenderer extends LivingEntityRenderer<Wolf, WolfModel<Wolf>> {
  public WolfRenderer(EntityRendererProvider.Context context) {
    // Adds no layers, unlike the game's renderer, which adds armor and collar layers.
    super(context, new WolfModel<>());
  }
}
