// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
  private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

  public <V extends T> V register(ResourceLocation id, V value) {
    // A repeated id overwrites here; Minecraft's registry rejects duplicates.
    entries.put(id, value);
    return value;
  }

  public T get(ResourceLocation id) { return entries.get(id); }

  public ResourceLocation getKey(T value) {
    return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
  }

  public Map<ResourceLocation, T> entries() { return entries; }
}
