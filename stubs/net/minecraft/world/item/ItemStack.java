// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);

  private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();

  public ItemStack(ItemLike item) {
    this(item, 1);
  }

  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.asItem();
    this.count = count;
  }

  public Item getItem() { return item; }
  public boolean isEmpty() { return item == null || count <= 0; }
  public boolean is(Item item) { return !isEmpty() && this.item == item; }
  public int getCount() { return count; }
  public void shrink(int amount) { count -= amount; }
  /**
   * Always shrinks; the game skips this for an entity with infinite materials, such as a creative
   * player.
   */
  public void consume(int amount, LivingEntity entity) { shrink(amount); }
  public ItemStack copy() { return copyWithCount(count); }

  public ItemStack copyWithCount(int count) {
    if (isEmpty()) return EMPTY;
    ItemStack copy = new ItemStack(item, count);
    copy.components.putAll(components);
    return copy;
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Supplier<? extends DataComponentType<T>> type) { return (T) components.get(type.get()); }
  public <T> void set(Supplier<? extends DataComponentType<T>> type, T value) { components.put(type.get(), value); }

  /**
   * Data components are not saved here, unlike in the game.
   */
  public CompoundTag save(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
    tag.putInt("count", count);
    return tag;
  }

  public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
    Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id")));
    return item == null ? EMPTY : new ItemStack(item, tag.getInt("count"));
  }
}
