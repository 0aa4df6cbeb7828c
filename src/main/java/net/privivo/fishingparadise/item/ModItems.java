/*
 * Declares the mod's fifteen items as public static fields and registers each one in the game's
 * item registry by reflection over those fields, so a new item needs only a new field. The four
 * rods differ only in the bobber constructor each hands to ModFishingRodItem, while the eleven
 * catches are plain items with default settings. A field's name becomes its registry path, so
 * renaming a field changes the item's id, e.g. BAMBOO_FISHING_ROD is registered as
 * fishingparadise:bamboo_fishing_rod, the id the tests look up.
 */
package net.privivo.fishingparadise.item;

import java.lang.reflect.Field;
import java.util.Locale;

import net.privivo.fishingparadise.FishingParadise;
import net.privivo.fishingparadise.entity.BambooFishingBobberEntity;
import net.privivo.fishingparadise.entity.MetalFishingBobberEntity;
import net.privivo.fishingparadise.entity.NetheriteFishingBobberEntity;
import net.privivo.fishingparadise.entity.WoodenFishingBobberEntity;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    // Each rod lasts 64 uses, as the game's rod does.
    public static final class_1792 BAMBOO_FISHING_ROD = new ModFishingRodItem(new class_1792.class_1793().method_7895(64), BambooFishingBobberEntity::new);
    public static final class_1792 WOODEN_FISHING_ROD = new ModFishingRodItem(new class_1792.class_1793().method_7895(64), WoodenFishingBobberEntity::new);
    public static final class_1792 METAL_FISHING_ROD = new ModFishingRodItem(new class_1792.class_1793().method_7895(64), MetalFishingBobberEntity::new);
    public static final class_1792 NETHERITE_FISHING_ROD = new ModFishingRodItem(new class_1792.class_1793().method_7895(64), NetheriteFishingBobberEntity::new);

    public static final class_1792 RAW_TILAPIA = new class_1792(new class_1792.class_1793());
    public static final class_1792 RAW_CARP = new class_1792(new class_1792.class_1793());
    public static final class_1792 RAW_ANCHOVETA = new class_1792(new class_1792.class_1793());
    public static final class_1792 RAW_SHRIMP = new class_1792(new class_1792.class_1793());
    public static final class_1792 RAW_TUNA = new class_1792(new class_1792.class_1793());
    public static final class_1792 RAW_CRAB = new class_1792(new class_1792.class_1793());
    public static final class_1792 STARFISH = new class_1792(new class_1792.class_1793());
    public static final class_1792 RAW_HERING = new class_1792(new class_1792.class_1793());
    public static final class_1792 OCTOPUS = new class_1792(new class_1792.class_1793());
    public static final class_1792 SERPENT = new class_1792(new class_1792.class_1793());
    public static final class_1792 ANGLERFISH = new class_1792(new class_1792.class_1793());

    // Registers every item above under fishingparadise:<its field name in lower case>.
    public static void registerModItems() {
        // getFields returns every public field, static or not, in no set order, so registration
        // order is unspecified. Any public field added here must be a static item: get(null) on an
        // instance field throws NullPointerException, and a value of another type fails the cast.
        for (Field field : ModItems.class.getFields()) {
            try {
                class_2378.method_10230(class_7923.field_41178,
                        class_2960.method_60655(FishingParadise.MOD_ID, field.getName().toLowerCase(Locale.ROOT)),
                        (class_1792) field.get(null));
            } catch (IllegalAccessException e) {
                // Rethrown unchecked so that the method need not declare IllegalAccessException.
                throw new IllegalStateException(e);
            }
        }
    }
}
