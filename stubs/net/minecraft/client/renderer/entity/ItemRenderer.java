// Minecraft stand-in: records what it is asked to draw.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.apache.commons.lang3.tuple.*;
import org.joml.*;

public class ItemRenderer {
  public final List<Pair<ItemStack, Matrix4f>> drawn = new ArrayList<>();

  public void renderStatic(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack,
              MultiBufferSource bufferSource, Level level, int seed) {
    drawn.add(Pair.of(stack, new Matrix4f(poseStack.pose())));
  }
}
