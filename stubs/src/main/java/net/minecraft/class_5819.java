// Stand-in for Minecraft's Random (class_5819); not the game's code.
package net.minecraft;

import java.util.Random;

public interface class_5819 {

    double method_43058();

    int method_43048(int bound);

    static class_5819 method_43047() {
        Random random = new Random();
        return new class_5819() {
            @Override
            public double method_43058() {
                return random.nextDouble();
            }

            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }
        };
    }
}
