// Minecraft stand-in: hits where it is on its next tick.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
  private ItemStack item = ItemStack.EMPTY;

  protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
    super(type, level);
  }

  protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
    this(type, level);
    setPos(x, y, z);
  }

  protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
    // Starts at the shooter's feet and records no owner; the game starts at eye height minus 0.1
    // and sets the shooter as owner.
    this(type, shooter.getX(), shooter.getY(), shooter.getZ(), level);
  }

  protected abstract Item getDefaultItem();

  public ItemStack getItem() { return item.isEmpty() ? new ItemStack(getDefaultItem()) : item; }
  public void setItem(ItemStack stack) { item = stack.copyWithCount(1); }

  @Override
  public void tick() { onHit(new HitResult(getX(), getY(), getZ())); }
  protected void onHit(HitResult result) {}
}
