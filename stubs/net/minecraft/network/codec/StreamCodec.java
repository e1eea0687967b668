// Minecraft stand-in: nothing encodes here.
package net.minecraft.network.codec;

import java.util.function.*;

import com.mojang.datafixers.util.*;

public interface StreamCodec<B, V> {
  static <B, V, T1, T2> StreamCodec<B, V> composite(StreamCodec<? super B, T1> codec1, Function<V, T1> getter1,
                           StreamCodec<? super B, T2> codec2, Function<V, T2> getter2,
                           BiFunction<T1, T2, V> constructor) {
    // Ignores every codec, getter and constructor; Minecraft's composite uses them to encode and
    // decode.
    return new StreamCodec<>() {};
  }

  static <B, V, T1, T2, T3, T4> StreamCodec<B, V> composite(StreamCodec<? super B, T1> codec1, Function<V, T1> getter1,
                               StreamCodec<? super B, T2> codec2, Function<V, T2> getter2,
                               StreamCodec<? super B, T3> codec3, Function<V, T3> getter3,
                               StreamCodec<? super B, T4> codec4, Function<V, T4> getter4,
                               Function4<T1, T2, T3, T4, V> constructor) {
    return new StreamCodec<>() {};
  }
}
