// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class SoundEvents {
  public static final Holder<SoundEvent> ARMOR_EQUIP_WOLF = Holder.direct(new SoundEvent(ResourceLocation.withDefaultNamespace("item.armor.equip_wolf")));
  public static final SoundEvent ARMOR_UNEQUIP_WOLF = new SoundEvent(ResourceLocation.withDefaultNamespace("item.armor.unequip_wolf"));
  public static final SoundEvent TOTEM_USE = new SoundEvent(ResourceLocation.withDefaultNamespace("item.totem.use"));
}
