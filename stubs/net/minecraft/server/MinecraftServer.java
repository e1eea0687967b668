// Minecraft stand-in.
package net.minecraft.server;

import net.minecraft.server.players.*;

public class MinecraftServer {
  private final GameProfileCache profileCache = new GameProfileCache();
  private boolean pvp = true;
  public GameProfileCache getProfileCache() { return profileCache; }
  public boolean isPvpAllowed() { return pvp; }
  public void setPvpAllowed(boolean pvp) { this.pvp = pvp; }
}
