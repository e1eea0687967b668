// Minecraft stand-in.
package net.minecraft.core.component;

import com.mojang.serialization.*;
import io.netty.buffer.*;
import net.minecraft.network.codec.*;

public class DataComponentType<T> {
  public static <T> Builder<T> builder() { return new Builder<>(); }

  public static class Builder<T> {
    /**
     * The codec is ignored here, while the game keeps it for saving.
     */
    public Builder<T> persistent(Codec<T> codec) { return this; }

    public Builder<T> networkSynchronized(StreamCodec<? super ByteBuf, T> codec) { return this; }

    public DataComponentType<T> build() { return new DataComponentType<>(); }
  }
}
