// Stand-in for Minecraft's PlayerEntity, with Entity's members.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_11890 {
    private final UUID uuid = UUID.randomUUID();
    private final class_2945 dataTracker;
    private final class_1661 inventory = new class_1661();
    public final class_1703 field_7512 = new class_1703();
    public final class_3218 world;
    public class_2338 pos;
    public class_2561 lastMessage;

    protected class_1657(class_3218 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        dataTracker = builder.build();
    }

    public UUID method_5667() { return uuid; }
    public class_2338 method_24515() { return pos; }
    public class_2945 method_5841() { return dataTracker; }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(hand == class_1268.field_5808 ? inventory.method_67532() : 40); }
    /**
     * Only lists the stack in the world; Minecraft spawns an item entity.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) { world.droppedItems.add(stack); }
    public void method_7353(class_2561 message, boolean overlay) { lastMessage = message; }
    protected void method_5693(class_2945.class_9222 builder) { }
    /**
     * Empty here; Minecraft reads and writes entity data.
     */
    public void method_5749(class_11368 view) { }
    public void method_5652(class_11372 view) { }

    public void method_16078(class_3218 world) {
        for (int slot = 0; slot <= 40; slot++) {
            if (!inventory.method_5438(slot).method_7960()) {
                method_7328(inventory.method_5438(slot), true);
                inventory.method_5447(slot, class_1799.field_8037);
            }
        }
    }
}
