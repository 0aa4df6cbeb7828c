// Stand-in for Minecraft's FishingRodHookedCriterion (class_2058); not the game's code. It keeps the
// catch lists it is triggered with instead of granting advancements.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_2058 {

    public final List<List<class_1799>> triggered = new ArrayList<>();

    public void method_8939(class_3222 player, class_1799 rod, class_1536 bobber, Collection<class_1799> fishingLoots) {
        triggered.add(List.copyOf(fishingLoots));
    }
}
