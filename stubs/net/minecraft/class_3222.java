// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, class_2338 pos) { super(world, pos); }
    /**
     * Empty body, so nothing is copied over.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) { }
}
