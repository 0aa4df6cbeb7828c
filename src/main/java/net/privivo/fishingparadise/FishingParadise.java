/*
 * Main entrypoint of the mod: on initialization it registers every item declared in ModItems.
 */
package net.privivo.fishingparadise;

import net.privivo.fishingparadise.item.ModItems;
import net.fabricmc.api.ModInitializer;

public class FishingParadise implements ModInitializer {

    public static final String MOD_ID = "fishingparadise";

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
    }
}
