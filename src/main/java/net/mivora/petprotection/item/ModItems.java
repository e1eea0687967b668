/*
 * Registers the mod's medal items, their soul variants, a soul vessel and a resurrection pearl
 * under the "petprotection" namespace through one DeferredRegister. Each entry holds a supplier,
 * so no item object is built until the registry event fires, and register must be handed the mod
 * event bus for any entry to be created. Soul medals and the pearl stack to one, and only the soul
 * medals resist fire.
 */
package net.mivora.petprotection.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.mivora.petprotection.item.medal.DiamondMedalItem;
import net.mivora.petprotection.item.medal.GoldMedalItem;
import net.mivora.petprotection.item.medal.IronMedalItem;
import net.mivora.petprotection.item.medal.soul.SoulDiamondMedalItem;
import net.mivora.petprotection.item.medal.soul.SoulGoldMedalItem;
import net.mivora.petprotection.item.medal.soul.SoulIronMedalItem;

public class ModItems {
    /**
     * Every DeferredItem below is bound only after this register is attached to the bus, so
     * calling get() on one before then fails.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("petprotection");

    public static final DeferredItem<Item> IRON_MEDAL = ITEMS.register("iron_medal",
            () -> new IronMedalItem(new Item.Properties()));

    public static final DeferredItem<Item> SOUL_IRON_MEDAL = ITEMS.register("soul_iron_medal",
            () -> new SoulIronMedalItem(new Item.Properties().stacksTo(1).fireResistant()));

    public static final DeferredItem<Item> GOLD_MEDAL = ITEMS.register("gold_medal",
            () -> new GoldMedalItem(new Item.Properties()));

    public static final DeferredItem<Item> SOUL_GOLD_MEDAL = ITEMS.register("soul_gold_medal",
            () -> new SoulGoldMedalItem(new Item.Properties().stacksTo(1).fireResistant()));

    public static final DeferredItem<Item> DIAMOND_MEDAL = ITEMS.register("diamond_medal",
            () -> new DiamondMedalItem(new Item.Properties()));

    public static final DeferredItem<Item> SOUL_DIAMOND_MEDAL = ITEMS.register("soul_diamond_medal",
            () -> new SoulDiamondMedalItem(new Item.Properties().stacksTo(1).fireResistant()));

    /**
     * Soul vessel has no custom behaviour; it is a plain Item with default properties.
     */
    public static final DeferredItem<Item> SOUL_VESSEL = ITEMS.register("soul_vessel",
            () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> RESURRECTION_PEARL = ITEMS.register("resurrection_pearl",
            () -> new ResurrectionPearlItem(new Item.Properties().stacksTo(1)));

    /**
     * Must be called once during mod construction with the mod event bus; otherwise none of the
     * entries above are ever registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
