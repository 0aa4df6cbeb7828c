// Stand-in for Minecraft's Item (class_1792); not the game's code.
package net.minecraft;

public class class_1792 implements class_1935 {

    final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    // The game's plain item does nothing on use; the stand-in hands the stack back.
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_29237(user.method_5998(hand), false);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    // Item.Settings
    public static class class_1793 {

        int maxDamage;

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
