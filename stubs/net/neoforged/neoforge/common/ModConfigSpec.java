// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;
import org.apache.commons.lang3.tuple.*;

public class ModConfigSpec {
  private final Map<String, BooleanValue> values;

  private ModConfigSpec(Map<String, BooleanValue> values) {
    this.values = values;
  }

  public Map<String, BooleanValue> getValues() { return values; }

  public static class Builder {
    private final List<String> path = new ArrayList<>();
    private final Map<String, BooleanValue> values = new LinkedHashMap<>();

    public Builder push(String name) {
      path.add(name);
      return this;
    }

    public Builder pop() {
      path.remove(path.size() - 1);
      return this;
    }

    /**
     * The comment text is dropped here, while NeoForge writes it into the config file.
     */
    public Builder comment(String comment) { return this; }

    public BooleanValue define(String name, boolean defaultValue) {
      BooleanValue value = new BooleanValue(defaultValue);
      values.put(String.join(".", path) + "." + name, value);
      return value;
    }

    public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
      T result = consumer.apply(this);
      return Pair.of(result, new ModConfigSpec(values));
    }
  }

  public static class BooleanValue {
    private boolean value;

    BooleanValue(boolean defaultValue) {
      this.value = defaultValue;
    }

    public Boolean get() { return value; }

    public void set(Boolean value) { this.value = value; }

    @Override
    public String toString() { return String.valueOf(value); }
  }
}
