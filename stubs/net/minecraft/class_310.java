// Stand-in for Minecraft's MinecraftClient: starting it starts the mod, as Fabric does.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.GameClassLoader;

public class class_310 {
    private static class_310 instance;
    public class_1657 field_1724;
    private class_634 networkHandler;
    static { GameClassLoader.startMods(); }
    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_634 method_1562() { return networkHandler; }

    public void connect(class_3222 player) {
        field_1724 = player;
        networkHandler = new class_634(player);
    }

    /**
     * Fires only end-tick listeners, unlike Minecraft's full tick.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
}
