// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.world.entity.animal.*;

public class ParrotRenderer extends LivingEntityRenderer<Parrot, ParrotModel> {
  public ParrotRenderer(EntityRendererProvider.Context context) {
    super(context, new ParrotModel());
  }
}
