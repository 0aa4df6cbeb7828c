// Stand-in for Minecraft's FishingBobberEntity (class_1536); not the game's code. It shows the class
// as Fabric leaves it: the mod's accessor mixed in, the (type, world, int, int) constructor opened and
// method_6959 extendable by the access widener. No flight, bite timing or loot tables.
package net.minecraft;

import net.privivo.fishingparadise.mixin.FishingBobberAccessor;

public class class_1536 extends class_1676 implements FishingBobberAccessor {

    // private in the game, which sets them as the bobber flies and a fish bites; open here for the start and the tests
    public int field_7173;
    public class_1297 field_7165;

    // Luck and lure only time the bite, which the stand-in leaves to its caller.
    protected class_1536(class_1299<? extends class_1536> type, class_1937 world, int luckBonus, int waitTimeReductionTicks) {
        super(type, world);
    }

    public class_1536(class_1299<? extends class_1536> type, class_1937 world) {
        this(type, world, 0, 0);
    }

    public class_1536(class_1657 thrower, class_1937 world, int luckBonus, int waitTimeReductionTicks) {
        this(class_1299.field_6103, world, luckBonus, waitTimeReductionTicks);
        method_7432(thrower);
        method_5814(thrower.method_23317(), thrower.method_23318(), thrower.method_23321());
        thrower.field_7513 = this;
    }

    @Override
    public int getHookCountdown() {
        return field_7173;
    }

    public class_1657 method_6947() {
        return owner instanceof class_1657 player ? player : null;
    }

    public class_1297 method_26957() {
        return field_7165;
    }

    /**
     * This sets the pull as the entity's velocity; the game adds it to the velocity it already
     * has.
     */
    public void method_6954(class_1297 entity) {
        if (owner != null) {
            entity.method_18800((owner.method_23317() - method_23317()) * 0.1, (owner.method_23318() - method_23318()) * 0.1, (owner.method_23321() - method_23321()) * 0.1);
        }
    }

    // The game's own reel-in draws from its loot tables, which the stand-in does not have.
    public int method_6957(class_1799 usedItem) {
        method_31472();
        return 0;
    }

    // Keeps the line while the game's rod is in a hand and the owner is alive within 32 blocks.
    protected boolean method_6959(class_1657 player) {
        boolean mainHand = player.method_6047().method_31574(class_1802.field_8378);
        boolean offHand = player.method_6079().method_31574(class_1802.field_8378);
        if (!player.method_31481() && player.method_5805() && (mainHand || offHand) && method_5858(player) <= 1024.0) {
            return false;
        }
        method_31472();
        return true;
    }

    @Override
    public void method_5773() {
        class_1657 player = method_6947();
        if (player == null) {
            method_31472();
        } else if (!method_37908().method_8608()) {
            method_6959(player);
        }
    }

    @Override
    public void method_36209() {
        if (method_6947() != null) {
            method_6947().field_7513 = null;
        }
    }
}
