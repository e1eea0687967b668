// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
  private final MinecraftServer server;

  public ServerLevel(MinecraftServer server) {
    super(false);
    this.server = server;
  }

  @Override
  public MinecraftServer getServer() { return server; }

  public Entity getEntity(UUID uuid) {
    for (Entity entity : getAllEntities()) {
      if (entity.getUUID().equals(uuid)) return entity;
    }
    return null;
  }
}
