// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Wolf extends TamableAnimal {
  public Wolf(EntityType<? extends Wolf> type, Level level) {
    super(type, level);
  }
}
