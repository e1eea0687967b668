// Stand-in for Mojang's DataFixerUpper.
package com.mojang.serialization;

import java.util.function.*;

import com.mojang.serialization.codecs.*;

public class MapCodec<A> {
  /**
   * Ignores the getter, unlike the real method, which encodes with it.
   */
  public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }
}
