// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
  public static final Item SHEARS = BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("shears"), new Item(new Item.Properties()));
}
