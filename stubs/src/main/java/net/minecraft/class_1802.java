// Stand-in for Minecraft's Items (class_1802); not the game's code. Only the items the mod names.
package net.minecraft;

public final class class_1802 {

    /**
     * The game's air is a block item tied to the air block, but here it is a plain item with no
     * block.
     */
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8378 = register("fishing_rod", new class_1787(new class_1792.class_1793().method_7895(64)));
    public static final class_1792 field_17524 = register("lily_pad");
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_8606 = register("bone");
    public static final class_1792 field_8794 = register("ink_sac");
    public static final class_1792 field_28410 = register("glow_ink_sac");
    public static final class_1792 field_8864 = register("nautilus_shell");
    public static final class_1792 field_8448 = register("name_tag");
    public static final class_1792 field_8207 = register("heart_of_the_sea");
    // An item added in 1.20 whose id is not known here
    public static final class_1792 field_43201 = register("field_43201");
    public static final class_1792 field_8662 = register("prismarine_shard");
    public static final class_1792 field_8434 = register("prismarine_crystals");

    private static class_1792 register(String path) {
        return register(path, new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path), item);
    }
}
