/*
 * Draws the medal item held in a tamed wolf's attachment onto the wolf's upper body. When
 * rendering runs, it reads slot 0 of the MEDAL_ITEM attachment and checks that the stack is a
 * MedalItem whose renderOnPet() returns true. It then builds a pose: pup scaling, the body part's
 * transform, a fixed offset, scale and rotation. Finally it draws the stack as a FIXED item with
 * the wolf's light.
 */
package net.mivora.petprotection.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.mivora.petprotection.item.medal.MedalItem;
import net.mivora.petprotection.mixin.WolfModelAccessor;
import net.mivora.petprotection.utils.ModAttachments;

public class WolfMedalRenderLayer extends RenderLayer<Wolf, WolfModel<Wolf>> {
    /**
     * Item renderer supplied by the constructor and used to draw the medal stack.
     */
    private final ItemRenderer itemRenderer;

    public WolfMedalRenderLayer(RenderLayerParent<Wolf, WolfModel<Wolf>> renderer, ItemRenderer itemRenderer) {
        super(renderer);
        this.itemRenderer = itemRenderer;
    }


    @Override
    public void render(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, Wolf wolf,
                       float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                       float netHeadYaw, float headPitch) {
        // Slot 0 of the wolf's MEDAL_ITEM attachment holds the medal; untamed wolves or an empty
        // slot draw nothing.
        if (wolf.isTame()
                && !wolf.getData(ModAttachments.MEDAL_ITEM).getStackInSlot(0).isEmpty()) {
            ItemStack medalItemStack = wolf.getData(ModAttachments.MEDAL_ITEM).getStackInSlot(0);
            if (medalItemStack.getItem() instanceof MedalItem medalItem) {
                    if(medalItem.renderOnPet()) {
                        poseStack.pushPose();
                        // ถ้าเป็นลูกหมาป่า ให้ย่อขนาดโมเดล
                        if (this.getParentModel().young) {
                            poseStack.scale(0.5F, 0.5F, 0.5F);
                            poseStack.translate(0.0F, 1.5F, 0.0F);  // ย้ำให้ลูกหมาป่าลอยขึ้นตามขนาดตัว

                        }


                        // This cast works only because WolfModelAccessor is mixed into WolfModel,
                        // which exposes the upper body part.
                        WolfModelAccessor wolfModel = (WolfModelAccessor) this.getParentModel();

                        // ดึง body ของ Wolf (ส่วนตัว)
                        ModelPart body  = wolfModel.getUpperBody();
                        // This makes the medal follow the body's pivot and rotation. Because it
                        // comes after the pup scaling, a pup's body transform is also halved.
                        body.translateAndRotate(poseStack);
                        // These offsets come before the 0.22 scale, so they are in body-part
                        // units.
                        poseStack.translate(0.06f, -0.195f, -0.235f);
                        poseStack.scale(0.22f, 0.22f, 0.22f);

                        poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));  // หมุน X-axis (แนวตั้ง)
                        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));  // หมุน Y-axis (ซ้ายขวา)

                        // เรนเดอร์ไอเท็ม
                        itemRenderer.renderStatic(medalItemStack, ItemDisplayContext.FIXED,
                                packedLight, OverlayTexture.NO_OVERLAY, poseStack, multiBufferSource, wolf.level(), 0);
                        // This pop pairs with the push above, so transforms do not leak into later
                        // render layers.
                        poseStack.popPose();

                    }



            }
        }
    }
}
