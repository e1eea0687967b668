/*
 * Network payload that pairs an entity id with a compound NBT tag, which ClientPayloadHandler
 * loads into that entity's medal attachment.
 */
package net.mivora.petprotection.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record MedalItemData(int entityID, CompoundTag itemTag) implements CustomPacketPayload {
    /**
     * Wire identifier petprotection:medal_item_data, which both sides must register.
     */
    public static final CustomPacketPayload.Type<MedalItemData> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("petprotection", "medal_item_data"));
    /**
     * Writes the id as a VarInt and then the tag, and reads them back in the same order into the
     * record constructor.
     */
    public static final StreamCodec<ByteBuf, MedalItemData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, MedalItemData::entityID,
            ByteBufCodecs.COMPOUND_TAG, MedalItemData::itemTag,
            MedalItemData::new
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
