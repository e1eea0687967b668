/*
 * Registers the entity type for the thrown resurrection pearl through a deferred register that
 * PetProtection binds to the mod bus.
 */
package net.mivora.petprotection.entities;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.mivora.petprotection.PetProtection;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, PetProtection.MOD_ID);

    /**
     * The hitbox is 0.25 blocks on each side, clients track the entity within 4 chunks, and
     * position updates go out every 10 ticks. The Supplier only yields the type after registration
     * has run.
     */
    public static final Supplier<EntityType<ResurrectionPearl>> RESURRECTION_PEARL = ENTITIES.register("resurrection_pearl", () -> EntityType.Builder
            .<ResurrectionPearl>of(ResurrectionPearl::new, MobCategory.MISC)
            .sized(0.25F, 0.25F)
            .clientTrackingRange(4)
            .updateInterval(10)
            .build("resurrection_pearl")
    );

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
