// Stand-in for Mojang's DataFixerUpper: nothing encodes here.
package com.mojang.serialization;

public interface Codec<A> {
  Codec<String> STRING = new Codec<>() {};

  default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
