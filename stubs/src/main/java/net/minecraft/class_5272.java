// Stand-in for Minecraft's ModelPredicateProviderRegistry (class_5272); not the game's code. It keeps
// the item-specific predicates; there is no renderer to read them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {

    private static final Map<class_1792, Map<class_2960, class_1800>> ITEM_SPECIFIC = new HashMap<>();

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        ITEM_SPECIFIC.computeIfAbsent(item, key -> new HashMap<>()).put(id, provider);
    }

    /**
     * No global predicates here, unlike the game.
     */
    public static class_1800 method_27878(class_1799 stack, class_2960 id) {
        return ITEM_SPECIFIC.getOrDefault(stack.method_7909(), Map.of()).get(id);
    }
}
