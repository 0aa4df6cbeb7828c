// Stand-in for Minecraft's Registries (class_7923); not the game's code. Only the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public final class class_7923 {

    // Unknown ids give air, and unknown items its id, as a defaulted registry does.
    public static final class_7922<class_1792> field_41178 = new class_7922<>() {
        private final Map<class_2960, class_1792> items = new HashMap<>();
        private final Map<class_1792, class_2960> ids = new IdentityHashMap<>();

        @Override
        public class_1792 method_10223(class_2960 id) {
            return items.getOrDefault(id, class_1802.field_8162);
        }

        @Override
        public class_2960 method_10221(class_1792 item) {
            return ids.getOrDefault(item, class_2960.method_60656("air"));
        }

        @Override
        public void add(class_2960 id, class_1792 item) {
            items.put(id, item);
            ids.put(item, id);
        }
    };
}
