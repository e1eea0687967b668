// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public abstract class EntityRenderersEvent extends Event {
  protected final Minecraft minecraft = Minecraft.getInstance();

  public static class RegisterRenderers extends EntityRenderersEvent {
    public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
      // Builds the renderer at once from the shared context, whereas NeoForge only records the
      // provider and creates renderers later.
      minecraft.renderers.put(entityType, provider.create(minecraft.context));
    }
  }

  public static class AddLayers extends EntityRenderersEvent {
    public Set<String> getSkins() { return minecraft.playerRenderers.keySet(); }

    @SuppressWarnings("unchecked")
    public <R extends EntityRenderer<? extends Player>> R getSkin(String skin) { return (R) minecraft.playerRenderers.get(skin); }

    @SuppressWarnings("unchecked")
    public <T extends Entity, R extends EntityRenderer<T>> R getRenderer(EntityType<? extends T> entityType) { return (R) minecraft.renderers.get(entityType); }

    public EntityRendererProvider.Context getContext() { return minecraft.context; }
  }
}
