// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Parrot extends TamableAnimal {
  public Parrot(EntityType<? extends Parrot> type, Level level) {
    super(type, level);
  }
}
