// Stand-in for Minecraft's Criteria (class_174); not the game's code.
package net.minecraft;

public final class class_174 {

    public static final class_2058 field_1203 = new class_2058();
}
