// Stand-in for Fabric Loader's net.fabricmc.api.ClientModInitializer; not Fabric's own code.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
