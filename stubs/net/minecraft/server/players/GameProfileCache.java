// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.*;
import com.mojang.authlib.*;

public class GameProfileCache {
  private final Map<UUID, GameProfile> profiles = new HashMap<>();

  public void add(GameProfile profile) { profiles.put(profile.getId(), profile); }
  public Optional<GameProfile> get(UUID uuid) { return Optional.ofNullable(profiles.get(uuid)); }
}
