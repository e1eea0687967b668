/*
 * Turns a thrown pearl into a revived pet when it hits something: on the server, onHit reads the
 * saved entity data stored on the projectile's item stack, rebuilds the entity from it, resets its
 * state and spawns it at the impact point. It also broadcasts entity event 3, which
 * handleEntityEvent answers on clients with soul particles. The pearl is discarded after every
 * server-side hit, whether or not a pet appeared.
 */
package net.mivora.petprotection.entities;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.mivora.petprotection.component.ModDataComponent;
import net.mivora.petprotection.component.SoulMedalDataComponent;
import net.mivora.petprotection.item.ModItems;
import net.mivora.petprotection.utils.ModAttachments;

public class ResurrectionPearl extends ThrowableItemProjectile {

    public ResurrectionPearl(EntityType<? extends ResurrectionPearl> entityType, Level level) {
        super(entityType, level);
    }

    public ResurrectionPearl(double x, double y, double z, Level level) {
        super(ModEntities.RESURRECTION_PEARL.get(), x, y, z, level);
    }

    /**
     * Creates the pearl as thrown by the given entity, which becomes its owner.
     */
    public ResurrectionPearl(LivingEntity shooter, Level level) {
        super(ModEntities.RESURRECTION_PEARL.get(), shooter, level);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.RESURRECTION_PEARL.get();
    }

    @SuppressWarnings("resource")
    @Override
    public void handleEntityEvent(byte id) {
        // Event 3 is the one onHit broadcasts from the server, so this branch draws the impact
        // effect on clients.
        if (id == 3) {
            ParticleOptions particle = ParticleTypes.SOUL;

            // Four particles sit one block out along plus and minus X and Z, half a block above
            // the pearl.
            this.level().addParticle(particle, this.getX() + 1.0, this.getY() + 0.5, this.getZ(), 0.0, 0.0, 0.0);
            this.level().addParticle(particle, this.getX() - 1.0, this.getY() + 0.5, this.getZ(), 0.0, 0.0, 0.0);
            this.level().addParticle(particle, this.getX(), this.getY() + 0.5, this.getZ() + 1.0, 0.0, 0.0, 0.0);
            this.level().addParticle(particle, this.getX(), this.getY() + 0.5, this.getZ() - 1.0, 0.0, 0.0, 0.0);
        }
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);

        Level level = this.level();

        // Only the server rebuilds and spawns the pet; clients get just the broadcast event.
        if (!level.isClientSide) {
            level.broadcastEntityEvent(this, (byte) 3);

            ItemStack medalItemStack = this.getItem();
            SoulMedalDataComponent medalData = medalItemStack.get(ModDataComponent.SOUL_MEDAL_DATA);

            if (medalData != null) {
                // The saved data's "id" string names the entity type; an unknown or empty id gives
                // an empty Optional, so nothing spawns.
                Optional<EntityType<?>> entityTypeOpt = EntityType.byString(medalData.entityData().getString("id"));

                entityTypeOpt.ifPresent(entityType -> {
                    Entity entity = entityType.create(level);
                    // Types that are not TamableAnimal are created but never added to the level.
                    if (entity instanceof TamableAnimal pet) {
                        // Loading restores saved fields such as position and UUID, so the lines
                        // below must run after it to override them.
                        pet.load(medalData.entityData());

                        pet.setHealth(pet.getMaxHealth());
                        // Places the pet at the impact point, keeping the pearl's yaw and
                        // levelling the pitch to 0.
                        pet.moveTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), 0.0F);
                        pet.setBodyArmorItem(ItemStack.EMPTY);
                        // Takes one item from slot 0 of the pet's medal attachment; false makes
                        // the removal real rather than simulated.
                        pet.getData(ModAttachments.MEDAL_ITEM).extractItem(0, 1, false);
                        pet.removeAllEffects();
                        pet.clearFire();
                        pet.resetFallDistance();

                        // Avoid a UUID clash if the saved pet is still present in the world
                        if (level instanceof ServerLevel serverLevel && serverLevel.getEntity(pet.getUUID()) != null) {
                            pet.setUUID(UUID.randomUUID());
                        }

                        level.playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.TOTEM_USE, SoundSource.NEUTRAL);
                        level.addFreshEntity(pet);
                    }
                });
            }

            // Runs even when no pet was spawned, so a failed revival still uses up the pearl.
            this.discard();
        }
    }
}
