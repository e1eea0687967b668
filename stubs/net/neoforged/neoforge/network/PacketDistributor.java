// NeoForge stand-in: hands a payload to its handler in-process.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public class PacketDistributor {
  /**
   * Both target arguments are ignored; NeoForge uses them to choose receiving connections.
   */
  public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { handle(payload); }
  public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) { handle(payload); }

  @SuppressWarnings("unchecked")
  private static <T extends CustomPacketPayload> void handle(T payload) {
    IPayloadHandler<T> handler = (IPayloadHandler<T>) PayloadRegistrar.CLIENT_HANDLERS.get(payload.type());
    if (handler == null) throw new IllegalStateException("Unregistered payload type: " + payload.type().id());
    handler.handle(payload, new IPayloadContext() {});
  }
}
