package net.privivo.fishingparadise.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

/**
 * A fishing rod that casts its own bobber. It casts and reels in as the game's rod does.
 */
public class ModFishingRodItem extends class_1787 {

    /**
     * Builds the bobber on each cast, so it picks the bobber class a rod throws.
     */
    private final BobberFactory bobberFactory;

    public ModFishingRodItem(class_1792.class_1793 settings, BobberFactory bobberFactory) {
        super(settings);
        this.bobberFactory = bobberFactory;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // A line already out makes this use reel in instead of casting.
        if (user.field_7513 != null) {
            // Only the server reels in and damages the rod. The client does neither.
            if (!world.method_8608()) {
                // The bobber's reel-in returns the damage the rod takes.
                int damage = user.field_7513.method_6957(stack);
                stack.method_7970(damage, user, class_1309.method_56079(hand));
            }
        } else if (world instanceof class_3218 serverWorld) {
            int luckOfTheSeaLevel = class_1890.method_8223(serverWorld, stack, user);
            // Lure is given in seconds; the bobber takes ticks.
            int lureLevel = (int) (class_1890.method_60158(serverWorld, stack, user) * 20.0F);
            world.method_8649(bobberFactory.create(user, world, luckOfTheSeaLevel, lureLevel));
        }
        // The second argument is true only on the client.
        return class_1271.method_29237(stack, world.method_8608());
    }

    /**
     * The bobber's thrower constructor, such as {@code BambooFishingBobberEntity::new}.
     */
    public interface BobberFactory {
        class_1536 create(class_1657 thrower, class_1937 world, int luckOfTheSeaLevel, int lureLevel);
    }
}
