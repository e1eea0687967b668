/*
 * Draws a tamed cat's medal on its body as a layer of the cat renderer. On each render it reads
 * slot 0 of the cat's MEDAL_ITEM attachment. When that item is a MedalItem whose renderOnPet() is
 * true, the layer moves the pose onto the cat model's body part through OcelotModelAccessor. It
 * then hands the drawing to ParrotMedalRenderLayer.renderMedalOnBody, so cats share the parrot
 * layer's medal drawing.
 */
package net.mivora.petprotection.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.CatModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.item.ItemStack;
import net.mivora.petprotection.item.medal.MedalItem;
import net.mivora.petprotection.mixin.OcelotModelAccessor;
import net.mivora.petprotection.utils.ModAttachments;

public class CatMedalRenderLayer extends RenderLayer<Cat, CatModel<Cat>> {
    private final ItemRenderer itemRenderer;

    public CatMedalRenderLayer(RenderLayerParent<Cat, CatModel<Cat>> renderer, ItemRenderer itemRenderer) {
        super(renderer);
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, Cat cat,
                       float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                       float netHeadYaw, float headPitch) {
        // getData creates the one-slot handler on first access, so a cat that was never given a
        // medal yields an empty stack, which fails the MedalItem test and draws nothing.
        ItemStack medalItemStack = cat.getData(ModAttachments.MEDAL_ITEM).getStackInSlot(0);

        if (cat.isTame() && medalItemStack.getItem() instanceof MedalItem medalItem && medalItem.renderOnPet()) {
            // The push and pop keep the body transform out of the layers drawn after this one.
            poseStack.pushPose();
            ((OcelotModelAccessor) this.getParentModel()).getBody().translateAndRotate(poseStack);
            ParrotMedalRenderLayer.renderMedalOnBody(poseStack, multiBufferSource, packedLight, medalItemStack, itemRenderer, cat.level());
            poseStack.popPose();
        }
    }
}
