// Minecraft stand-in; implementing OcelotModelAccessor is the Mixin runtime's part.
package net.minecraft.client.model;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;
import net.mivora.petprotection.mixin.*;

public class OcelotModel<T extends Entity> extends EntityModel<T> implements OcelotModelAccessor {
  protected final ModelPart body = new ModelPart(0.0F, 12.0F, -10.0F, Map.of());

  @Override
  public ModelPart getBody() { return body; }
}
