// Stand-in for Minecraft's Entity (class_1297); not the game's code. It keeps its position,
// velocity, ground and removed state; there is no physics.
package net.minecraft;

public abstract class class_1297 {

    // protected final in the game; open here so that a test can set the draws
    public class_5819 field_5974 = class_5819.method_43047();
    public double velocityX;
    public double velocityY;
    public double velocityZ;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private boolean onGround;
    private boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_18800(double x, double y, double z) {
        velocityX = x;
        velocityY = y;
        velocityZ = z;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public void method_31472() {
        removed = true;
        method_36209();
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_36209() {
    }

    public void method_5773() {
    }
}
