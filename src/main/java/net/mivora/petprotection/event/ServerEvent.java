/*
 * Server-side handlers for the medal a player can put on their own tamed pet, stored in slot 0 of
 * the pet's MEDAL_ITEM attachment. Interacting with a medal fills that slot and interacting with
 * shears empties it. After either change, the whole slot contents go to every player tracking the
 * pet, and a player who starts tracking a tame pet gets the same payload, so client medal layers
 * stay current. While a medal is worn, the medal's own flags decide whether hits from players are
 * cancelled. On death the pet drops either the medal or a soul medal holding its saved NBT. An
 * anvil turns a soul medal plus a soul vessel into a resurrection pearl carrying that data.
 */
package net.mivora.petprotection.event;

import com.mojang.authlib.GameProfile;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.AnvilRepairEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.mivora.petprotection.component.ModDataComponent;
import net.mivora.petprotection.component.SoulMedalDataComponent;
import net.mivora.petprotection.item.ModItems;
import net.mivora.petprotection.item.medal.MedalItem;
import net.mivora.petprotection.item.medal.soul.SoulMedalItem;
import net.mivora.petprotection.network.MedalItemData;
import net.mivora.petprotection.utils.ModAttachments;

@EventBusSubscriber(modid = "petprotection")
public class ServerEvent {
    /* -------------------------------------------------- *\
                          装备勋章
    \* -------------------------------------------------- */
    @SubscribeEvent
    public static void onPlayerInteractEntity(PlayerInteractEvent.EntityInteract event) {
        var player = event.getEntity();
        var itemInHand = event.getItemStack();
        // The interaction also fires on the client; only the server changes the attachment and
        // sends packets.
        if (event.getLevel().isClientSide()) return;

        var entity = event.getTarget();
        // Only the owner may equip or remove; Objects.equals also handles an untamed pet whose
        // owner UUID is null.
        if (entity instanceof TamableAnimal target
                && target.isTame() && Objects.equals(target.getOwnerUUID(), player.getUUID())) {
            var handler = target.getData(ModAttachments.MEDAL_ITEM);

            // 给宠物装备勋章
            if (itemInHand.getItem() instanceof MedalItem) {
                // A pet holds one medal at a time; a second attempt only shows the translated
                // message on the action bar (the true flag).
                if (handler.getStackInSlot(0).isEmpty()) {
                    // Exactly one medal is inserted as a copy, then one is consumed from the held
                    // stack, so a stack of 5 medals leaves 4.
                    handler.insertItem(0, itemInHand.copyWithCount(1), false);
                    itemInHand.consume(1, player);

                    // 同步
                    PacketDistributor.sendToPlayersTrackingEntity(target, createMedalPayload(target));

                    // A null player makes the sound audible to everyone nearby, including the
                    // interacting player.
                    event.getLevel().playSound(null,
                            entity.getX(), entity.getY(), entity.getZ(),
                            SoundEvents.ARMOR_EQUIP_WOLF.value(),
                            SoundSource.NEUTRAL);
                } else {
                    player.displayClientMessage(
                            Component.translatable("message.petprotection.has_medal", entity.getName()), true
                    );
                }

                // Cancelling in both branches stops the medal click from also reaching the pet's
                // vanilla interaction, such as toggling sit.
                cancelInteraction(event);
            }

            // 脱下勋章
            else if (itemInHand.is(Items.SHEARS)) {
                if (entity instanceof Wolf wolf) {
                    // For an armoured wolf, plain shears are left to vanilla, which handles the
                    // body armour; the player must crouch to reach the medal instead.
                    if (wolf.isWearingBodyArmor() && !player.isCrouching()) {
                        return;
                    }
                }

                // 宠物还没戴勋章
                if (handler.getStackInSlot(0).isEmpty()) {
                    player.displayClientMessage(
                            Component.translatable("message.petprotection.has_no_medal", entity.getName()), true
                    );
                } else {
                    // Extracting with simulate false removes the medal from the slot, and it is
                    // dropped one block above the pet.
                    target.spawnAtLocation(handler.extractItem(0, 1, false), 1.0F);

                    // 同步
                    PacketDistributor.sendToPlayersTrackingEntity(target, createMedalPayload(target));

                    event.getLevel().playSound(null,
                            entity.getX(), entity.getY(), entity.getZ(),
                            SoundEvents.ARMOR_UNEQUIP_WOLF,
                            SoundSource.NEUTRAL);
                }

                // Shears clicks are consumed even when there was no medal to remove.
                cancelInteraction(event);
            }
        }
    }

    /* -------------------------------------------------- *\
                           保护宠物
    \* -------------------------------------------------- */
    @SubscribeEvent
    public static void onEntityIncomingDamage(LivingIncomingDamageEvent event) {
        if (event.getEntity().level().isClientSide()) return;

        // getEntity is the responsible entity, so an arrow shot by a player counts as that
        // player's damage too.
        if (event.getEntity() instanceof TamableAnimal entity
                && entity.isTame()
                && event.getSource().getEntity() instanceof Player player) {
            var handler = entity.getData(ModAttachments.MEDAL_ITEM);
            if (handler.getStackInSlot(0).getItem() instanceof MedalItem medalItem) {
                // 伤害来源。主人？路人？
                var isOwner = Objects.equals(player.getUUID(), entity.getOwnerUUID());

                boolean protection;
                if (isOwner) {
                    // Example: if the owner hits a pet whose medal returns true here, the hit is
                    // cancelled entirely.
                    protection = medalItem.protectFromOwner();
                } else {
                    // 只保护不能伤害主人的玩家（如队友）造成的伤害
                    protection = medalItem.protectFromTeamPlayer()
                            && entity.getOwner() instanceof Player playerOwner
                            && (!player.canHarmPlayer(playerOwner));
                }

                if (protection) {
                    // A sitting pet other than a cat is ordered to sit again when its hit is
                    // cancelled.
                    if (entity.isInSittingPose() && !(entity instanceof Cat)) {
                        entity.setOrderedToSit(true);
                    }

                    event.setCanceled(true);
                }
            }
        }
    }

    /* -------------------------------------------------- *\
                          击杀宠物掉落
    \* -------------------------------------------------- */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onEntityDeath(LivingDeathEvent event) {
        if (event.getEntity().level().isClientSide()) return;

        if (event.getEntity() instanceof TamableAnimal entity
                && entity.isTame() && !entity.getData(ModAttachments.MEDAL_ITEM).getStackInSlot(0).isEmpty()) {
            var medalStack = entity.getData(ModAttachments.MEDAL_ITEM).getStackInSlot(0);
            if (medalStack.getItem() instanceof MedalItem medalItem) {
                var itemSoulMedal = (SoulMedalItem) medalItem.getSoulMedalItem();
                // 允许灵魂勋章复活。掉落灵魂勋章。
                if (itemSoulMedal.allowResurrection()) {
                    var soulMedalStack = new ItemStack(itemSoulMedal);
                    // saveWithoutId leaves out the "id" key, so the type key (e.g.
                    // "minecraft:wolf") is added back to let the tag describe a whole entity.
                    CompoundTag compound = entity.saveWithoutId(new CompoundTag());
                    compound.putString("id", EntityType.getKey(entity.getType()).toString());
                    soulMedalStack.set(ModDataComponent.SOUL_MEDAL_DATA,
                            new SoulMedalDataComponent(
                                    entity.hasCustomName() ? Objects.requireNonNull(entity.getCustomName()).getString() : "",
                                    EntityType.getKey(entity.getType()).toString(),
                                    getOwnerName(entity),
                                    compound
                            ));
                    entity.spawnAtLocation(soulMedalStack, 1.0F);
                } else {
                    // When resurrection is not allowed, the worn medal itself is dropped instead.
                    entity.spawnAtLocation(medalStack, 1.0F);
                }
            }
        }
    }

    /* -------------------------------------------------- *\
                          开始追踪
    \* -------------------------------------------------- */
    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        if (event.getTarget() instanceof TamableAnimal target && target.isTame()
                && event.getEntity() instanceof ServerPlayer player) {
            // A player who starts seeing the pet gets its current medal state, since the equip and
            // unequip syncs only reached players tracking it at that time.
            PacketDistributor.sendToPlayer(player, createMedalPayload(target));
        }
    }

    /* -------------------------------------------------- *\
                         获取宠物主人名称
    \* -------------------------------------------------- */
    private static String getOwnerName(TamableAnimal entity) {
        // An online owner's name is used directly; otherwise the UUID is looked up in the server
        // profile cache, and "?" is the fallback when nothing resolves.
        if (entity.getOwner() != null) {
            return entity.getOwner().getName().getString();
        } else {
            var uuid = entity.getOwnerUUID();
            var server = entity.getServer();

            if (uuid != null && server != null && server.getProfileCache() != null) {
                return server.getProfileCache().get(uuid)
                        .map(GameProfile::getName)
                        .orElse("?");
            }

            return "?";
        }
    }

    /* -------------------------------------------------- *\
                           铁砧合成
    \* -------------------------------------------------- */
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        var left = event.getLeft();
        var right = event.getRight();

        ItemStack soulMedalStack;
        // The soul vessel may sit in either slot; the other slot is then taken as the soul medal.
        if (left.is(ModItems.SOUL_VESSEL.value())) {
            soulMedalStack = right;
        } else if (right.is(ModItems.SOUL_VESSEL.value())) {
            soulMedalStack = left;
        } else {
            return;
        }

        var data = soulMedalStack.get(ModDataComponent.SOUL_MEDAL_DATA);
        if (soulMedalStack.getItem() instanceof SoulMedalItem medalItem) {
            // No output is set unless the medal permits resurrection and carries death data, so a
            // blank soul medal gives nothing.
            if (medalItem.allowResurrection() && data != null) {
                var itemStack = ModItems.RESURRECTION_PEARL.toStack();
                // The stored data is copied onto the pearl unchanged.
                itemStack.set(ModDataComponent.SOUL_MEDAL_DATA, data);

                event.setOutput(itemStack);
                // The material cost is one item from the right slot; the cost is two experience
                // levels.
                event.setMaterialCost(1);
                event.setCost(2);
            }
        }
    }

    /* -------------------------------------------------- *\
                          复活追忆成功
    \* -------------------------------------------------- */
    @SubscribeEvent
    public static void onAnvilRepair(AnvilRepairEvent event) {
        var left = event.getLeft();
        // Runs after the player takes the pearl from the anvil.
        if (event.getEntity().level().isClientSide()) return;

        // 给予玩家多余的原材料
        if (event.getOutput().is(ModItems.RESURRECTION_PEARL.value())
                && left.is(ModItems.SOUL_VESSEL.value())
                && left.getCount() > 1) {
            var itemStack = left.copyWithCount(left.getCount() - 1);
            // The surplus goes back into the inventory, with any that do not fit dropped.
            event.getEntity().getInventory().placeItemBackInInventory(itemStack);
        }
    }

    /* -------------------------------------------------- *\
                          创建勋章同步数据包
    \* -------------------------------------------------- */
    private static MedalItemData createMedalPayload(TamableAnimal target) {
        var handler = target.getData(ModAttachments.MEDAL_ITEM);
        // The entity's network id lets the client find the pet; registry access is needed to
        // serialize item components.
        return new MedalItemData(target.getId(), handler.serializeNBT(target.registryAccess()));
    }

    /* -------------------------------------------------- *\
                          取消互动
    \* -------------------------------------------------- */
    private static void cancelInteraction(PlayerInteractEvent.EntityInteract event) {
        // A SUCCESS result with cancellation marks the click as handled, so no further interaction
        // runs for it.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
}
