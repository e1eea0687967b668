// Minecraft stand-in: no sounds or particles.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public abstract class Level {
  public final boolean isClientSide;
  private final Map<Integer, Entity> entities = new LinkedHashMap<>();

  protected Level(boolean isClientSide) {
    this.isClientSide = isClientSide;
  }

  public boolean isClientSide() { return isClientSide; }

  public boolean addFreshEntity(Entity entity) {
    entities.put(entity.getId(), entity);
    return true;
  }

  public void removeEntity(Entity entity) { entities.remove(entity.getId(), entity); }
  public Entity getEntity(int id) { return entities.get(id); }
  public Iterable<Entity> getAllEntities() { return entities.values(); }

  public Player getPlayerByUUID(UUID uuid) {
    return entities.values().stream().filter(e -> e instanceof Player && e.getUUID().equals(uuid)).map(Player.class::cast).findFirst().orElse(null);
  }

  public MinecraftServer getServer() { return null; }
  public HolderLookup.Provider registryAccess() { return HolderLookup.Provider.GLOBAL; }
  public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source) {}
  public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
  /**
   * Calls handleEntityEvent on this same entity at once, while a game server level sends the event
   * to clients, which handle it.
   */
  public void broadcastEntityEvent(Entity entity, byte event) { entity.handleEntityEvent(event); }
}
