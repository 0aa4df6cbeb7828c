// Stand-in for Minecraft's EnchantmentHelper (class_1890); not the game's code. The stand-in has no
// enchantments, so no stack gives luck or lure.
package net.minecraft;

public final class class_1890 {

    public static int method_8223(class_3218 world, class_1799 stack, class_1297 entity) {
        return 0;
    }

    public static float method_60158(class_3218 world, class_1799 stack, class_1297 entity) {
        return 0.0F;
    }
}
