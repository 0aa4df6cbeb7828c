// Stand-in for Minecraft's TypedActionResult (class_1271); not the game's code.
package net.minecraft;

public final class class_1271<T> {

    private final T value;

    private class_1271(T value) {
        this.value = value;
    }

    /**
     * swingHand is ignored here; the game's result keeps it.
     */
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(value);
    }

    public T method_5466() {
        return value;
    }
}
