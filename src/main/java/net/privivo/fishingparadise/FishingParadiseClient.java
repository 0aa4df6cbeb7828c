package net.privivo.fishingparadise;

import net.privivo.fishingparadise.item.ModItems;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_6395;

public class FishingParadiseClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        for (var rod : new class_1792[]{
                ModItems.BAMBOO_FISHING_ROD,
                ModItems.WOODEN_FISHING_ROD,
                ModItems.METAL_FISHING_ROD,
                ModItems.NETHERITE_FISHING_ROD
        }) {
            // Every rod gets the same "cast" predicate id, so one model override rule can swap to
            // the cast texture for all four.
            class_5272.method_27879(rod, class_2960.method_60656("cast"), castProperty());
        }
    }

    // 1.0 while the holder is a player with an active fishing hook and this stack is the rod in use
    private static class_6395 castProperty() {
        return (stack, world, entity, seed) -> {
            // Stacks rendered without a holder, such as in item frames or the inventory preview,
            // always show uncast.
            if (entity == null) return 0.0F;

            // Identity comparison, not equality: only the exact stack instance being rendered in
            // that hand counts.
            boolean mainThrow = entity.method_6047() == stack;
            boolean offThrow = entity.method_6079() == stack;

            // a rod in the main hand takes precedence over one in the off hand
            if (entity.method_6047().method_7909() instanceof class_1787) {
                // Otherwise a second rod in the off hand would also show as cast while only the
                // main-hand one is fishing.
                offThrow = false;
            }

            return (mainThrow || offThrow)
                    && entity instanceof class_1657 player
                    && player.field_7513 != null
                    ? 1.0F : 0.0F;
        };
    }
}
