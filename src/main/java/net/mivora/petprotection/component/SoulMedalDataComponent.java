/*
 * Holds what a soul medal keeps of a pet: its name tag, type, owner and full saved data, with one
 * codec for saving and one for network sync.
 */
package net.mivora.petprotection.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record SoulMedalDataComponent(
        String entityTagName,
        String entityType,
        String entityOwner,
        CompoundTag entityData
) {

    /**
     * fieldOf makes every field required, so decoding a stored component that lacks any of the
     * four keys fails.
     */
    public static final Codec<SoulMedalDataComponent> MEDAL_CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    Codec.STRING.fieldOf("entityTagName").forGetter(SoulMedalDataComponent::entityTagName),
                    Codec.STRING.fieldOf("entityType").forGetter(SoulMedalDataComponent::entityType),
                    Codec.STRING.fieldOf("entityOwner").forGetter(SoulMedalDataComponent::entityOwner),
                    CompoundTag.CODEC.fieldOf("entityData").forGetter(SoulMedalDataComponent::entityData)
            ).apply(instance, SoulMedalDataComponent::new)
    );
    /**
     * Fields are written and read in this order and passed to the constructor in the same order,
     * so adding a field needs matching entries here, in MEDAL_CODEC and in the record header.
     */
    public static final StreamCodec<ByteBuf, SoulMedalDataComponent> MEDAL_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, SoulMedalDataComponent::entityTagName,
            ByteBufCodecs.STRING_UTF8, SoulMedalDataComponent::entityType,
            ByteBufCodecs.STRING_UTF8, SoulMedalDataComponent::entityOwner,
            ByteBufCodecs.COMPOUND_TAG, SoulMedalDataComponent::entityData,
            SoulMedalDataComponent::new
    );

}
