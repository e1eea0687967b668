// Minecraft stand-in: no window.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.model.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();

  public ClientLevel level;
  public final EntityRendererProvider.Context context = new EntityRendererProvider.Context();
  /**
   * Holds renderers only for wolves, cats and parrots; the game keeps one per entity type in its
   * render dispatcher.
   */
  public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>(Map.of(
      EntityType.WOLF, new WolfRenderer(context), EntityType.CAT, new CatRenderer(context), EntityType.PARROT, new ParrotRenderer(context)));
  public final Map<String, LivingEntityRenderer<Player, PlayerModel<Player>>> playerRenderers = Map.of(
      "default", new LivingEntityRenderer<>(context, new PlayerModel<>()), "slim", new LivingEntityRenderer<>(context, new PlayerModel<>()));

  public static Minecraft getInstance() { return INSTANCE; }
}
