// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;
import com.mojang.serialization.*;

public class CompoundTag {
  public static final Codec<CompoundTag> CODEC = new Codec<>() {};

  private final Map<String, Object> values = new LinkedHashMap<>();

  public boolean contains(String key) { return values.containsKey(key); }
  public void put(String key, CompoundTag value) { values.put(key, value); }
  public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
  public void putString(String key, String value) { values.put(key, value); }
  public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }
  public void putInt(String key, int value) { values.put(key, value); }
  /**
   * Only an Integer counts here, while the game reads any numeric tag as an int.
   */
  public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
  public void putUUID(String key, UUID value) { values.put(key, value); }
  public boolean hasUUID(String key) { return values.get(key) instanceof UUID; }
  public UUID getUUID(String key) { return (UUID) values.get(key); }
  public Set<String> getAllKeys() { return values.keySet(); }
}
