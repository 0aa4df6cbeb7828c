// Stand-in for Minecraft's Stats (class_3468); not the game's code.
package net.minecraft;

public final class class_3468 {

    public static final class_2960 field_15391 = class_2960.method_60656("fish_caught");
}
