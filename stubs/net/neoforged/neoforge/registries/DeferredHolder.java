// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
  private final Registry<R> registry;
  private final ResourceLocation id;

  /**
   * NeoForge builds it from a ResourceKey, not a registry and id.
   */
  protected DeferredHolder(Registry<R> registry, ResourceLocation id) {
    this.registry = registry;
    this.id = id;
  }

  public ResourceLocation getId() { return id; }

  @SuppressWarnings("unchecked")
  public T value() { return (T) Objects.requireNonNull(registry.get(id), () -> "Not registered: " + id); }

  @Override
  public T get() { return value(); }
}
