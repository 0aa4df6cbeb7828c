// Stand-in for Fabric Loader's net.fabricmc.api.ModInitializer; not Fabric's own code.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
