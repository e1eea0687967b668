// Minecraft stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.*;
import net.minecraft.nbt.*;

public interface ByteBufCodecs {
  StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>() {};
  StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {};
  StreamCodec<ByteBuf, CompoundTag> COMPOUND_TAG = new StreamCodec<>() {};
}
