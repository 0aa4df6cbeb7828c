// Stand-in for Minecraft's Registry (class_2378); not the game's code.
package net.minecraft;

public interface class_2378<T> {

    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    // The stand-in's own way in, where the game adds through its mutable registry.
    void add(class_2960 id, T value);

    /**
     * Duplicate ids overwrite here; the game throws.
     */
    static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }
}
