/*
 * Base type for soul medals, which adds an abstract resurrection flag and builds the hover tooltip
 * from the SOUL_MEDAL_DATA component on the stack. With no component it shows a "no pet assigned"
 * line; otherwise it shows the pet's name and owner.
 */
package net.mivora.petprotection.item.medal.soul;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.mivora.petprotection.component.ModDataComponent;
import net.mivora.petprotection.component.SoulMedalDataComponent;

public abstract class SoulMedalItem extends Item {
    public SoulMedalItem(Properties properties) {
        super(properties);
    }

    public abstract boolean allowResurrection();

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        SoulMedalDataComponent soulMedalData = stack.get(ModDataComponent.SOUL_MEDAL_DATA);

        // An absent component means the medal is not bound to a pet yet, so the name and owner
        // lines are skipped.
        if (soulMedalData == null)
            tooltipComponents.add(Component.translatable("tooltip.petprotection.no_pet_assigned"));
        else {
            // An empty tag name falls back to the entity type's description; if the stored type
            // string does not parse, the raw string is shown. A custom name is shown in blue.
            Component petName = soulMedalData.entityTagName().isEmpty() ?
                    EntityType.byString(soulMedalData.entityType())
                            .map(EntityType::getDescription).orElse(Component.literal(soulMedalData.entityType()))
                    : Component.literal(soulMedalData.entityTagName()).withStyle(ChatFormatting.BLUE);

            // The owner string is shown as stored, with no translation, in yellow.
            Component petOwner = Component.literal(soulMedalData.entityOwner()).withStyle(ChatFormatting.YELLOW);

            tooltipComponents.add(Component.translatable("tooltip.petprotection.soul_medal.pet_name", petName).withStyle(ChatFormatting.GRAY));
            tooltipComponents.add(Component.translatable("tooltip.petprotection.soul_medal.pet_owner", petOwner).withStyle(ChatFormatting.GRAY));
        }
    }
}
