/*
 * Hooks client-side rendering for the pet medals and the resurrection pearl, running once on the
 * mod event bus while renderers are built. The pearl entity gets its own renderer. Wolf, cat and
 * parrot renderers, and the renderer for each player skin, get an extra layer that draws the medal
 * or a shoulder parrot. All these layers share the item renderer taken from the same event
 * context.
 */
package net.mivora.petprotection.event;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ParrotRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.mivora.petprotection.entities.ModEntities;
import net.mivora.petprotection.render.CatMedalRenderLayer;
import net.mivora.petprotection.render.ParrotMedalRenderLayer;
import net.mivora.petprotection.render.ParrotOnPlayerShoulderLayer;
import net.mivora.petprotection.render.WolfMedalRenderLayer;

@EventBusSubscriber(modid = "petprotection", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientEvent {
    /* -------------------------------------------------- *\
                        注册实体渲染器
    \* -------------------------------------------------- */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The pearl entity is drawn as a flat item sprite with the vanilla thrown-item renderer,
        // so no custom model is needed.
        event.registerEntityRenderer(
                ModEntities.RESURRECTION_PEARL.get(),
                ThrownItemRenderer::new
        );
    }

    /* -------------------------------------------------- *\
                        注册实体渲染层
    \* -------------------------------------------------- */
    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.AddLayers event) {
        // A single item renderer from the event context is handed to every layer added below.
        var itemRender = event.getContext().getItemRenderer();

        // The pattern match adds a layer only when the registered renderer really is the vanilla
        // class; a replaced or missing renderer is skipped rather than cast.
        if (event.getRenderer(EntityType.WOLF) instanceof WolfRenderer renderer) {
            renderer.addLayer(new WolfMedalRenderLayer(renderer, itemRender));
        }

        if (event.getRenderer(EntityType.CAT) instanceof CatRenderer renderer) {
            renderer.addLayer(new CatMedalRenderLayer(renderer, itemRender));
        }

        if (event.getRenderer(EntityType.PARROT) instanceof ParrotRenderer renderer) {
            renderer.addLayer(new ParrotMedalRenderLayer(renderer, itemRender));
        }

        // Each player model variant has its own renderer, so the shoulder layer must be added per
        // skin; a null renderer for a skin is skipped.
        for (var skin : event.getSkins()) {
            LivingEntityRenderer<Player, PlayerModel<Player>> renderer = event.getSkin(skin);
            if (renderer != null) {
                renderer.addLayer(new ParrotOnPlayerShoulderLayer(renderer, itemRender));
            }
        }
    }
}
