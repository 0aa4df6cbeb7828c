// Stand-in for Minecraft's World (class_1937); not the game's code. It keeps what is spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 {

    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    /**
     * Always true here; the game can refuse an entity.
     */
    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    // The game sends the status to the clients; there are none here.
    public void method_8421(class_1297 entity, byte status) {
    }
}
