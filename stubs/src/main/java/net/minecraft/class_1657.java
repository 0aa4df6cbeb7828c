// Stand-in for Minecraft's PlayerEntity (class_1657); not the game's code. It keeps its stats.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {

    public class_1536 field_7513;
    public final Map<class_2960, Integer> stats = new HashMap<>();

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public void method_7339(class_2960 stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }
}
