// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;

public record Component(String text, String key, List<Object> args, ChatFormatting style) {
  public static Component literal(String text) { return new Component(text, null, List.of(), null); }
  public static Component translatable(String key, Object... args) { return new Component(null, key, List.of(args), null); }
  public Component withStyle(ChatFormatting style) { return new Component(text, key, args, style); }
  /**
   * Gives the raw key of translatable text, while the game gives its translation.
   */
  public String getString() { return key == null ? text : key; }
}
