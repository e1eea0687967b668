/*
 * Draws the medals of parrots sitting on a player's shoulders, which the player holds only as
 * saved entity tags. For each shoulder tag, left then right, the layer rebuilds a Parrot with
 * EntityType.create. It checks that the parrot is tamed and that slot 0 of its MEDAL_ITEM
 * attachment holds a MedalItem whose renderOnPet() is true. It then offsets the pose to that
 * shoulder and passes the stack to ParrotMedalRenderLayer.renderMedalOnBody.
 */
package net.mivora.petprotection.render;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.player.Player;
import net.mivora.petprotection.item.medal.MedalItem;
import net.mivora.petprotection.utils.ModAttachments;

public class ParrotOnPlayerShoulderLayer extends RenderLayer<Player, PlayerModel<Player>> {
    private final ItemRenderer itemRenderer;

    public ParrotOnPlayerShoulderLayer(LivingEntityRenderer<Player, PlayerModel<Player>> renderer, ItemRenderer itemRenderer) {
        super(renderer);
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, Player player,
                       float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                       float netHeadYaw, float headPitch) {
        for (CompoundTag shoulderEntity : List.of(player.getShoulderEntityLeft(), player.getShoulderEntityRight())) {
            // A fresh Parrot is built from the tag for each shoulder on every render, and its
            // medal comes from the attachment data stored in that tag.
            if (EntityType.create(shoulderEntity, player.level()).orElse(null) instanceof Parrot parrot && parrot.isTame()
                    && parrot.getData(ModAttachments.MEDAL_ITEM).getStackInSlot(0).getItem() instanceof MedalItem medalItem
                    && medalItem.renderOnPet()) {
                poseStack.pushPose();
                // x is 0.4 for the left tag and -0.4 for the right. y is -1.5 standing and -1.3
                // crouching, so crouching shifts the medal by 0.2 along y.
                poseStack.translate(shoulderEntity == player.getShoulderEntityLeft() ? 0.4F : -0.4F, player.isCrouching() ? -1.3F : -1.5F, 0.0F);
                ParrotMedalRenderLayer.renderMedalOnBody(poseStack, multiBufferSource, packedLight,
                        parrot.getData(ModAttachments.MEDAL_ITEM).getStackInSlot(0), itemRenderer, player.level());
                poseStack.popPose();
            }
        }
    }
}
