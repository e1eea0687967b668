// Minecraft stand-in.
package net.minecraft.client.model;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.animal.*;

public class ParrotModel extends EntityModel<Parrot> {
  private final ModelPart root = new ModelPart(0.0F, 0.0F, 0.0F, Map.of("body", new ModelPart(0.0F, 16.5F, -3.0F, Map.of())));

  public ModelPart root() { return root; }
}
