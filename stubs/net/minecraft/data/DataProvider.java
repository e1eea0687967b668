// Minecraft stand-in.
package net.minecraft.data;

import java.io.*;

public interface DataProvider {
  /**
   * The game's run takes a CachedOutput and returns a future.
   */
  void run() throws IOException;
}
