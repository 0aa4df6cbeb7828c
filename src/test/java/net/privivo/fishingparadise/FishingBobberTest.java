/*
 * Drives the four rods end to end against the stub server world and player. Each test casts a rod
 * through its item's use method, puts a fish on the hook and fixes the random draws on the spawned
 * bobber. It then uses the rod again to reel in, and checks the rod damage, the spawned entities,
 * the fishing criterion and the fish-caught stat. The bobber is always the first entity in the
 * world's list, so whatever the reel-in spawns follows it. Entrypoints run once per class, so the
 * rods are registered before any lookup.
 */
package net.privivo.fishingparadise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.StandInStart;
import net.privivo.fishingparadise.entity.BambooFishingBobberEntity;
import net.privivo.fishingparadise.entity.MetalFishingBobberEntity;
import net.privivo.fishingparadise.entity.NetheriteFishingBobberEntity;
import net.privivo.fishingparadise.entity.WoodenFishingBobberEntity;
import net.privivo.fishingparadise.item.ModFishingRodItem;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1536;
import net.minecraft.class_1542;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

class FishingBobberTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty world
     * and a player holding nothing.
     */
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);

    @BeforeAll
    static void start() throws Exception {
        StandInStart.callEntrypoints();
    }

    @BeforeEach
    void clearCriterion() {
        // The criterion's triggered list is static and shared by every test, so it is emptied
        // before each one; otherwise earlier catches would leak into later assertions.
        class_174.field_1203.triggered.clear();
    }

    /**
     * Looks a rod up by registry id, e.g. "metal" gives fishingparadise:metal_fishing_rod, which
     * relies on ModItems registering lower-cased field names.
     */
    private static class_1799 rod(String name) {
        return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("fishingparadise", name + "_fishing_rod")));
    }

    // Casts the named rod from the main hand, 10 blocks out, with a fish on the hook and the given draws.
    private class_1536 cast(String name, double nextDouble, int nextInt) {
        player.method_6122(class_1268.field_5808, rod(name));
        useMainHand();
        class_1536 bobber = player.field_7513;
        // Ten blocks out stays within reach of the line; aBrokenLineCatchesNothing moves the
        // bobber to 33 blocks to break it.
        bobber.method_5814(10.0, 0.0, 0.0);
        // A positive hook countdown means a fish is biting, and the reel-in reads it through
        // getHookCountdown.
        bobber.field_7173 = 20;
        // Replaces the bobber's random source so that loot rolls are fixed: nextDouble always
        // returns the given draw, and nextInt(bound) returns nextInt capped at bound - 1, e.g.
        // nextInt 1 with bound 1 gives 0.
        bobber.field_5974 = new class_5819() {
            @Override
            public double method_43058() {
                return nextDouble;
            }

            @Override
            public int method_43048(int bound) {
                return Math.min(nextInt, bound - 1);
            }
        };
        return bobber;
    }

    // Uses the main-hand stack and returns the damage it took.
    private int useMainHand() {
        class_1799 stack = player.method_6047();
        // The stack keeps its damage across uses, so the cost of one use is the difference.
        int damage = stack.method_7919();
        stack.method_7909().method_7836(world, player, class_1268.field_5808);
        return stack.method_7919() - damage;
    }

    private List<class_1297> spawnedAfterTheBobber() {
        // Index 0 is the bobber itself, so this view holds only what was spawned after the cast.
        return world.entities.subList(1, world.entities.size());
    }

    /**
     * Each row fixes the loot draw and the catch it must land; fishCaught is the expected rise in
     * the fish-caught stat, 1 for the mod's fish rows and 0 for the other catches.
     */
    @ParameterizedTest
    @CsvSource({
            "bamboo, 0.305, fishingparadise:raw_tilapia, 1",
            "wooden, 0.305, fishingparadise:raw_tilapia, 1",
            "metal, 0.30, fishingparadise:raw_carp, 1",
            "netherite, 0.22, minecraft:nautilus_shell, 0",
            "bamboo, 0.87, fishingparadise:starfish, 0",
            "bamboo, 0.9999999, fishingparadise:raw_hering, 1",
            "wooden, 0.9999999, fishingparadise:raw_hering, 1",
            "metal, 0.9999999, fishingparadise:raw_hering, 1",
            "netherite, 0.9999999, minecraft:prismarine_crystals, 0"})
    void reelingInLandsOneCatchFromTheRodsPool(String rod, double draw, String caught, int fishCaught) {
        class_1536 bobber = cast(rod, draw, 1);
        assertTrue(bobber.getClass().getSimpleName().equalsIgnoreCase(rod + "FishingBobberEntity"));
        assertEquals(List.of(bobber), world.entities);
        assertEquals(player, bobber.method_6947());

        // A landed catch costs the rod 1 durability.
        assertEquals(1, useMainHand());
        List<class_1297> spawned = spawnedAfterTheBobber();
        // Exactly two entities follow the bobber: the caught item, then an experience orb.
        assertEquals(2, spawned.size());
        class_1542 item = (class_1542) spawned.get(0);
        assertEquals(caught, class_7923.field_41178.method_10221(item.method_6983().method_7909()).toString());
        // The bobber is at x = 10 and the player at 0, so a catch thrown back to the player has a
        // negative x velocity.
        assertTrue(item.velocityX < 0.0, "flies toward the player");
        assertEquals(2, ((class_1303) spawned.get(1)).method_5919());
        // One criterion trigger, whose list holds just the caught stack.
        assertEquals(List.of(List.of(item.method_6983())), class_174.field_1203.triggered);
        assertEquals(fishCaught, player.stats.getOrDefault(class_3468.field_15391, 0));
        // Reeling in removes the bobber, and removal clears the player's reference to it.
        assertTrue(bobber.method_31481());
        assertNull(player.field_7513);
    }

    @Test
    void netheriteLandsItsCatchOnlyOnANextIntOfOne() {
        // With a nextInt of 0 the rod still takes 1 damage and the criterion records a stack, yet
        // no item or orb spawns.
        cast("netherite", 0.22, 0);
        assertEquals(1, useMainHand());
        assertEquals(List.of(), spawnedAfterTheBobber());
        assertTrue(class_174.field_1203.triggered.get(0).get(0).method_31574(class_1802.field_8864));
    }

    /**
     * A hooked entity is pulled in instead of a catch being landed. The rod takes 3 damage for an
     * item and 5 for any other entity, nothing spawns, and the criterion fires with an empty list.
     */
    @ParameterizedTest
    @CsvSource({"bamboo, true, 3", "bamboo, false, 5", "wooden, true, 3", "wooden, false, 5",
            "metal, true, 3", "metal, false, 5", "netherite, true, 3", "netherite, false, 5"})
    void aHookedEntityIsPulledInsteadOfACatch(String rod, boolean itemHooked, int damage) {
        class_1536 bobber = cast(rod, 0.5, 1);
        class_1297 hooked = itemHooked
                ? new class_1542(world, 0.0, 0.0, 0.0, new class_1799(class_1802.field_8600))
                : new class_3222(world);
        hooked.method_5814(10.0, 0.0, 0.0);
        // The stub exposes the hooked entity field, so the hook is set directly.
        bobber.field_7165 = hooked;
        assertEquals(damage, useMainHand());
        // The pull velocity is (owner x - bobber x) * 0.1 = (0 - 10) * 0.1 = -1.0, toward the
        // player.
        assertTrue(hooked.velocityX < 0.0, "pulled toward the player");
        assertEquals(List.of(), spawnedAfterTheBobber());
        assertEquals(List.of(List.of()), class_174.field_1203.triggered);
    }

    @ParameterizedTest
    @ValueSource(strings = {"bamboo", "wooden", "metal", "netherite"})
    void aBobberOnTheGroundGivesTwo(String rod) {
        // A grounded bobber costs 2 damage, even though cast gave it a fish on the hook.
        cast(rod, 0.5, 1).method_24830(true);
        assertEquals(2, useMainHand());
    }

    /**
     * The line breaks in two ways before the reel-in: a different rod in the hand, while the
     * bobber stays at 10 blocks, or the bobber's own rod 33 blocks out. Either way the use costs 0
     * damage, removes the bobber and spawns nothing.
     */
    @ParameterizedTest
    @CsvSource({"bamboo, wooden, 10", "wooden, metal, 10", "metal, netherite, 10", "netherite, bamboo, 10",
            "bamboo, bamboo, 33", "wooden, wooden, 33", "metal, metal, 33", "netherite, netherite, 33"})
    void aBrokenLineCatchesNothing(String rod, String rodInHand, double blocks) {
        class_1536 bobber = cast(rod, 0.5, 1);
        bobber.method_5814(blocks, 0.0, 0.0);
        player.method_6122(class_1268.field_5808, rod(rodInHand));
        assertEquals(0, useMainHand());
        assertTrue(bobber.method_31481());
        assertNull(player.field_7513);
        assertEquals(List.of(), spawnedAfterTheBobber());
        assertEquals(List.of(), class_174.field_1203.triggered);
    }

    /**
     * The bobber constructors as factories, so that each bobber type can be built on a client
     * world without a rod.
     */
    static Stream<ModFishingRodItem.BobberFactory> bobbers() {
        return Stream.of(BambooFishingBobberEntity::new, WoodenFishingBobberEntity::new,
                MetalFishingBobberEntity::new, NetheriteFishingBobberEntity::new);
    }

    @ParameterizedTest
    @MethodSource("bobbers")
    void theClientSideGivesZero(ModFishingRodItem.BobberFactory factory) {
        player.method_6122(class_1268.field_5808, rod("bamboo"));
        // Built on a client world, where reeling in must neither damage the rod nor remove the
        // bobber.
        class_1536 bobber = factory.create(player, new class_638(), 0, 0);
        bobber.field_7173 = 20;
        assertEquals(0, bobber.method_6957(player.method_6047()));
        assertFalse(bobber.method_31481());
    }

    /**
     * "main" leaves the cast rod in the main hand. "off" moves it to the off hand, and "game"
     * empties the off hand; both put the game's plain rod in the main hand, so only "game" leaves
     * the bobber's own rod in neither hand.
     */
    @ParameterizedTest
    @CsvSource({"bamboo, main, false", "bamboo, off, false", "bamboo, game, true",
            "wooden, main, false", "wooden, off, false", "wooden, game, true",
            "metal, main, false", "metal, off, false", "metal, game, true",
            "netherite, main, false", "netherite, off, false", "netherite, game, true"})
    void theTickKeepsTheBobberOnlyWhileItsOwnRodIsInAHand(String rod, String hand, boolean discarded) {
        class_1536 bobber = cast(rod, 0.5, 1);
        if (!hand.equals("main")) {
            player.method_6122(class_1268.field_5810, hand.equals("off") ? player.method_6047() : class_1799.field_8037);
            player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8378));
        }
        // One tick is enough for the bobber to check the player's hands and discard itself.
        bobber.method_5773();
        assertEquals(discarded, bobber.method_31481());
    }
}
