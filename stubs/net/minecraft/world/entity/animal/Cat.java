// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Cat extends TamableAnimal {
  public Cat(EntityType<? extends Cat> type, Level level) {
    super(type, level);
  }
}
