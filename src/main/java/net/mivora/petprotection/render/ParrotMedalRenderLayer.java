/*
 * Draws the medal a tame parrot carries on the parrot's body, as an extra render layer. render
 * reads slot 0 of the parrot's MEDAL_ITEM attachment. It draws only when the parrot is tame, the
 * stack's item is a MedalItem, and that medal's renderOnPet returns true. It then moves the pose
 * into the model's "body" part and hands off to renderMedalOnBody, which applies a fixed offset,
 * tilt, flip and scale and draws the stack as a FIXED-context item.
 */
package net.mivora.petprotection.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.ParrotModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.mivora.petprotection.item.medal.MedalItem;
import net.mivora.petprotection.utils.ModAttachments;

public class ParrotMedalRenderLayer extends RenderLayer<Parrot, ParrotModel> {
    private final ItemRenderer itemRenderer;

    public ParrotMedalRenderLayer(RenderLayerParent<Parrot, ParrotModel> renderer, ItemRenderer itemRenderer) {
        super(renderer);
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, Parrot parrot,
                       float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                       float netHeadYaw, float headPitch) {

        // Any stack whose item is not a MedalItem fails the instanceof test below, so nothing is
        // drawn for it.
        ItemStack medalItemStack =parrot.getData(ModAttachments.MEDAL_ITEM).getStackInSlot(0);


        if(parrot.isTame() && medalItemStack.getItem() instanceof MedalItem medalItem){
                if(medalItem.renderOnPet()){
                    // The push/pop pair keeps the body transform and the helper's offsets from
                    // leaking into later layers drawn with the same pose stack.
                    poseStack.pushPose();
                    // Applying the body part's current pose makes the medal follow the body's
                    // animation.
                    this.getParentModel().root().getChild("body").translateAndRotate(poseStack);
                    renderMedalOnBody(poseStack, multiBufferSource, packedLight,
                            medalItemStack, itemRenderer, parrot.level());
                    poseStack.popPose();
                }
        }
    }

    /**
     * Assumes the pose stack is already in the body part's space, so the offsets below are
     * relative to the body.
     */
    public static void renderMedalOnBody(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                                         ItemStack medalItemStack, ItemRenderer itemRenderer, Level level) {
        poseStack.translate(0.0F, 0.06F, -0.129F);
        poseStack.mulPose(Axis.XP.rotationDegrees(-27.0F));
        poseStack.mulPose(Axis.ZP.rotationDegrees(180.0F));
        // Shrinks the item to 0.14 of its full size on each axis.
        poseStack.scale(0.14F, 0.14F, 0.14F);


        itemRenderer.renderStatic(medalItemStack, ItemDisplayContext.FIXED,
                packedLight, OverlayTexture.NO_OVERLAY, poseStack,
                buffer, level, 0);
    }

}
