// Minecraft stand-in: no physics.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.attachment.*;
import net.neoforged.neoforge.common.util.*;
import net.neoforged.neoforge.registries.*;

public abstract class Entity {
  private static int nextId;

  private final EntityType<?> type;
  private final Level level;
  private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();
  private int id = ++nextId;
  private UUID uuid = UUID.randomUUID();
  private Component customName;
  private double x, y, z;
  private float yRot;

  protected Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
  }

  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public MinecraftServer getServer() { return level.getServer(); }
  public HolderLookup.Provider registryAccess() { return level.registryAccess(); }
  public int getId() { return id; }
  public void setId(int id) { this.id = id; }
  public UUID getUUID() { return uuid; }
  public void setUUID(UUID uuid) { this.uuid = uuid; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public float getYRot() { return yRot; }

  public void setPos(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public void moveTo(double x, double y, double z, float yRot, float xRot) {
    setPos(x, y, z);
    this.yRot = yRot;
  }

  public boolean hasCustomName() { return customName != null; }
  public Component getCustomName() { return customName; }
  public void setCustomName(Component customName) { this.customName = customName; }
  public Component getName() { return hasCustomName() ? customName : type.getDescription(); }
  public void tick() {}
  public void handleEntityEvent(byte id) {}
  public void clearFire() {}
  public void resetFallDistance() {}
  public void discard() { level.removeEntity(this); }

  /**
   * Spawns even an empty stack, and spawns on the client too; the game returns null in both cases
   * and also sets a pickup delay.
   */
  public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
    ItemEntity itemEntity = new ItemEntity(level, x, y + yOffset, z, stack);
    level.addFreshEntity(itemEntity);
    return itemEntity;
  }

  @SuppressWarnings("unchecked")
  public <T> T getData(Supplier<AttachmentType<T>> type) {
    return (T) attachments.computeIfAbsent(type.get(), AttachmentType::create);
  }

  @SuppressWarnings("unchecked")
  public CompoundTag saveWithoutId(CompoundTag tag) {
    tag.putUUID("UUID", uuid);
    // Only the UUID, the name text, attachments and subclass data are saved. The game also saves
    // position, motion and rotation, and stores the name as JSON.
    if (customName != null) tag.putString("CustomName", customName.getString());
    CompoundTag attachmentsTag = new CompoundTag();
    attachments.forEach((attachmentType, value) -> {
      if (value instanceof INBTSerializable<?>)
        attachmentsTag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(attachmentType).toString(), ((INBTSerializable<CompoundTag>) value).serializeNBT(registryAccess()));
    });
    tag.put("neoforge:attachments", attachmentsTag);
    addAdditionalSaveData(tag);
    return tag;
  }

  @SuppressWarnings("unchecked")
  public void load(CompoundTag tag) {
    // This is read unconditionally, so a tag without a UUID leaves the UUID null; the game keeps
    // the old UUID then.
    uuid = tag.getUUID("UUID");
    customName = tag.contains("CustomName") ? Component.literal(tag.getString("CustomName")) : null;
    CompoundTag attachmentsTag = tag.getCompound("neoforge:attachments");
    for (String key : attachmentsTag.getAllKeys()) {
      AttachmentType<?> attachmentType = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
      ((INBTSerializable<CompoundTag>) getData(() -> attachmentType)).deserializeNBT(registryAccess(), attachmentsTag.getCompound(key));
    }
    readAdditionalSaveData(tag);
  }

  protected void addAdditionalSaveData(CompoundTag tag) {}
  protected void readAdditionalSaveData(CompoundTag tag) {}
}
