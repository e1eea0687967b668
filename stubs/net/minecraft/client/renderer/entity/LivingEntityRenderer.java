// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;

public class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
  private final M model;
  private final List<RenderLayer<T, M>> layers = new ArrayList<>();

  public LivingEntityRenderer(EntityRendererProvider.Context context, M model) {
    super(context);
    this.model = model;
  }

  @Override
  public M getModel() { return model; }
  public boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

  @Override
  public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
    model.young = entity.isBaby();
    for (RenderLayer<T, M> layer : layers) {
      // Unlike the game, the model is never drawn, and layers get zero limb, age and pitch values.
      layer.render(poseStack, bufferSource, packedLight, entity, 0.0F, 0.0F, partialTick, 0.0F, entityYaw, 0.0F);
    }
  }
}
