// Stand-in for Mojang's DataFixerUpper.
package com.mojang.serialization.codecs;

import java.util.function.*;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;

public class RecordCodecBuilder<O, F> {
  public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

  public static class Instance<O> {
    public <T1, T2, T3, T4> Group4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2,
                                RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
      return new Group4<>();
    }
  }

  public static class Group4<O, T1, T2, T3, T4> {
    /**
     * Ignores the grouped fields and the constructor, unlike DataFixerUpper, which builds a record
     * codec from them.
     */
    public Codec<O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor) { return new Codec<>() {}; }
  }
}
