// NeoForge stand-in.
package net.neoforged.neoforge.items;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.util.*;

public class ItemStackHandler implements INBTSerializable<CompoundTag> {
  private final ItemStack[] stacks;

  public ItemStackHandler(int size) {
    stacks = new ItemStack[size];
    Arrays.fill(stacks, ItemStack.EMPTY);
  }

  public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    // Occupied slots refuse all; NeoForge merges matching items up to the limit.
    if (!stacks[slot].isEmpty()) return stack;
    if (!simulate) stacks[slot] = stack.copy();
    return ItemStack.EMPTY;
  }

  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack existing = stacks[slot];
    ItemStack extracted = existing.copyWithCount(Math.min(amount, existing.getCount()));
    if (!simulate) stacks[slot] = existing.copyWithCount(existing.getCount() - extracted.getCount());
    return extracted;
  }

  @Override
  public CompoundTag serializeNBT(HolderLookup.Provider provider) {
    CompoundTag tag = new CompoundTag();
    for (int slot = 0; slot < stacks.length; slot++) {
      // Slot-number keys; NeoForge writes an Items list and Size.
      if (!stacks[slot].isEmpty()) tag.put(String.valueOf(slot), stacks[slot].save(provider));
    }
    return tag;
  }

  @Override
  public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
    for (int slot = 0; slot < stacks.length; slot++) {
      stacks[slot] = ItemStack.parseOptional(provider, tag.getCompound(String.valueOf(slot)));
    }
  }
}
