// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
    private final List<class_3222> players = new ArrayList<>();
    public final List<class_1799> droppedItems = new ArrayList<>();
    public List<class_3222> method_18456() { return players; }
    /**
     * Only fires end-tick listeners, with no entity or block updates.
     */
    public void tick() { ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
}
