/*
 * Checks what the entrypoints set up: that all fifteen item ids are registered as distinct items,
 * and that the cast model predicate reads 1 on a rod whose line is out and 0 otherwise. The cast
 * helper calls the predicate registered for the stack's item with a null world and a seed of 0,
 * passing the given holder.
 */
package net.privivo.fishingparadise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.StandInStart;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5272;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class FishingParadiseTest {

    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);

    @BeforeAll
    static void start() throws Exception {
        StandInStart.callEntrypoints();
    }

    private static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("fishingparadise", name));
    }

    private static float cast(class_1799 stack, class_1309 holder) {
        return class_5272.method_27878(stack, class_2960.method_60656("cast")).call(stack, null, holder, 0);
    }

    @Test
    void mainStartRegistersTheFifteenItems() {
        Set<class_1792> items = new HashSet<>();
        for (String name : List.of("bamboo_fishing_rod", "wooden_fishing_rod", "metal_fishing_rod", "netherite_fishing_rod",
                "raw_tilapia", "raw_carp", "raw_anchoveta", "raw_shrimp", "raw_tuna", "raw_crab", "starfish", "raw_hering",
                "octopus", "serpent", "anglerfish")) {
            // Each name is checked against field_8162, which the test treats as the result of
            // looking up an id that was never registered.
            assertNotSame(class_1802.field_8162, item(name), name);
            items.add(item(name));
        }
        // Fifteen distinct items in the set prove that no two ids resolve to the same item.
        assertEquals(15, items.size());
    }

    @ParameterizedTest
    @ValueSource(strings = {"bamboo", "wooden", "metal", "netherite"})
    void clientStartShowsEachRodCastWhileItsLineIsOut(String rod) {
        class_1799 stack = new class_1799(item(rod + "_fishing_rod"));
        player.method_6122(class_1268.field_5808, stack);
        // Using the rod casts it, which puts a bobber on the player.
        stack.method_7909().method_7836(world, player, class_1268.field_5808);
        assertEquals(1.0F, cast(stack, player));
        // Removing the bobber clears the player's reference to it, so the predicate falls back to
        // 0.
        player.field_7513.method_31472();
        assertEquals(0.0F, cast(stack, player));
    }

    @Test
    void castPredicateRules() {
        class_1799 offHandRod = new class_1799(item("metal_fishing_rod"));
        player.method_6122(class_1268.field_5810, offHandRod);
        assertEquals(0.0F, cast(offHandRod, player), "no line out");
        offHandRod.method_7909().method_7836(world, player, class_1268.field_5810);
        assertEquals(0.0F, cast(offHandRod, null), "no holder");
        assertEquals(1.0F, cast(offHandRod, player), "off-hand rod, nothing in the main hand");
        // The main-hand bamboo rod has no line out of its own, yet it still makes the off-hand rod
        // read 0.
        player.method_6122(class_1268.field_5808, new class_1799(item("bamboo_fishing_rod")));
        assertEquals(0.0F, cast(offHandRod, player), "a main-hand rod takes precedence");
    }
}
