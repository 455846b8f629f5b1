// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public abstract class class_897 {
    protected float shadowRadius;

    protected float method_55831(class_10017 state) {
        return shadowRadius;
    }
}
