// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.*;
import com.mojang.blaze3d.vertex.*;

public class ModelPart {
  private final float x, y, z;
  private final Map<String, ModelPart> children;

  public ModelPart(float x, float y, float z, Map<String, ModelPart> children) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.children = children;
  }

  public ModelPart getChild(String name) {
    ModelPart child = children.get(name);
    if (child == null) throw new NoSuchElementException("Can't find part " + name);
    return child;
  }

  /**
   * Only translates, by the pivot over 16; the game's part also rotates and scales.
   */
  public void translateAndRotate(PoseStack poseStack) { poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F); }
}
