// Stand-in for Minecraft's EntityType (class_1299); not the game's code. Only the types used here.
package net.minecraft;

public final class class_1299<T extends class_1297> {

    public static final class_1299<class_1536> field_6103 = new class_1299<>();
    public static final class_1299<class_1542> field_6052 = new class_1299<>();
    public static final class_1299<class_1303> field_6044 = new class_1299<>();
    public static final class_1299<class_1657> field_6097 = new class_1299<>();

    private class_1299() {
    }
}
