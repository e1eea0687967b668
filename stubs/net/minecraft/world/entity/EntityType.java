// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
  /**
   * A null factory makes create(level) throw a NullPointerException for these two types. The game
   * builds PLAYER with a factory that returns null and ITEM with ItemEntity's constructor.
   */
  public static final EntityType<Player> PLAYER = register("player", Builder.of(null, MobCategory.MISC));
  public static final EntityType<ItemEntity> ITEM = register("item", Builder.of(null, MobCategory.MISC));
  public static final EntityType<Wolf> WOLF = register("wolf", Builder.of(Wolf::new, MobCategory.CREATURE));
  public static final EntityType<Cat> CAT = register("cat", Builder.of(Cat::new, MobCategory.CREATURE));
  public static final EntityType<Parrot> PARROT = register("parrot", Builder.of(Parrot::new, MobCategory.CREATURE));

  private final EntityFactory<T> factory;

  private EntityType(EntityFactory<T> factory) {
    this.factory = factory;
  }

  private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
    return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), builder.build(name));
  }

  public static ResourceLocation getKey(EntityType<?> type) { return BuiltInRegistries.ENTITY_TYPE.getKey(type); }

  public static Optional<EntityType<?>> byString(String key) {
    return Optional.ofNullable(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(key)));
  }

  public static Optional<Entity> create(CompoundTag tag, Level level) {
    return byString(tag.getString("id")).map(type -> {
      Entity entity = type.create(level);
      entity.load(tag);
      return entity;
    });
  }

  public T create(Level level) { return factory.create(this, level); }

  public Component getDescription() {
    ResourceLocation key = getKey(this);
    return Component.translatable("entity." + key.namespace() + "." + key.path());
  }

  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }

  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;

    private Builder(EntityFactory<T> factory) {
      this.factory = factory;
    }

    /**
     * The category, size, tracking range and update interval are all ignored here, while the game
     * stores them in the built type.
     */
    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

    public Builder<T> sized(float width, float height) { return this; }

    public Builder<T> clientTrackingRange(int range) { return this; }

    public Builder<T> updateInterval(int interval) { return this; }

    public EntityType<T> build(String id) { return new EntityType<>(factory); }
  }
}
