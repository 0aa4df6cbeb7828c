// Stand-in for the host: does Fabric Loader's and the game's part of one fishing trip; not their code.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1536;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1800;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5272;
import net.minecraft.class_7923;

public final class StandInStart {

    private static final List<String> RODS = List.of("bamboo", "wooden", "metal", "netherite");

    // Usage: <bamboo|wooden|metal|netherite> [times, 1] [blocks from the player to the bobber, 10]
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        if (args.length == 0 || !RODS.contains(args[0])) {
            System.out.println("Name a rod: " + String.join(", ", RODS));
            System.exit(1);
        }
        int times = args.length > 1 ? Integer.parseInt(args[1]) : 1;
        double blocks = args.length > 2 ? Double.parseDouble(args[2]) : 10.0;
        callEntrypoints();

        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        class_1792 rod = class_7923.field_41178.method_10223(class_2960.method_60655("fishingparadise", args[0] + "_fishing_rod"));
        class_1799 stack = new class_1799(rod);
        player.method_6122(class_1268.field_5808, stack);
        class_1800 cast = class_5272.method_27878(stack, class_2960.method_60656("cast"));
        for (int i = 1; i <= times; i++) {
            rod.method_7836(world, player, class_1268.field_5808);
            class_1536 bobber = player.field_7513;
            // where its flight would take it
            bobber.method_5814(blocks, 0.0, 0.0);
            bobber.method_5773();
            System.out.printf("cast %d: %s, cast predicate %.1f%n", i, bobber.getClass().getSimpleName(), cast.call(stack, null, player, 0));
            int spawned = world.entities.size();
            int damageBefore = stack.method_7919();
            if (player.field_7513 == bobber) {
                bobber.field_7173 = 20;
                rod.method_7836(world, player, class_1268.field_5808);
            } else {
                System.out.println("  the line broke on the tick");
            }
            for (class_1297 entity : world.entities.subList(spawned, world.entities.size())) {
                if (entity instanceof class_1542 item) {
                    System.out.println("  caught " + class_7923.field_41178.method_10221(item.method_6983().method_7909()));
                } else if (entity instanceof class_1303 orb) {
                    System.out.println("  experience orb of " + orb.method_5919());
                }
            }
            System.out.printf("  reel-in damage %d, rod damage %d/%d, fish caught %d, cast predicate %.1f%n",
                    stack.method_7919() - damageBefore, stack.method_7919(), stack.method_7936(),
                    player.stats.getOrDefault(class_3468.field_15391, 0), cast.call(stack, null, player, 0));
        }
    }

    // Calls the main, then the client entrypoints that fabric.mod.json names, as Fabric Loader does.
    public static void callEntrypoints() throws IOException, ReflectiveOperationException {
        // Unlike Fabric Loader, which runs client entrypoints only on a physical client and
        // accepts entries in object form or a missing list, this always runs both lists and needs
        // each entry to be a plain class name; a missing list throws.
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(StandInStart.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }
}
