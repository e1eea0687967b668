// Minecraft stand-in; implementing WolfModelAccessor is the Mixin runtime's part.
package net.minecraft.client.model;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.animal.*;
import net.mivora.petprotection.mixin.*;

public class WolfModel<T extends Wolf> extends EntityModel<T> implements WolfModelAccessor {
  private final ModelPart upperBody = new ModelPart(-1.0F, 14.0F, -3.0F, Map.of());

  @Override
  public ModelPart getUpperBody() { return upperBody; }
}
