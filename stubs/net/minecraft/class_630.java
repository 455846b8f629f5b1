// Stand-in for Minecraft's ModelPart.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_630 {
    public final Vector3f pivot = new Vector3f();
    public final Vector3f rotation = new Vector3f();

    /**
     * Skips Minecraft's scale step, so it only translates and rotates.
     */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(pivot.x / 16.0F, pivot.y / 16.0F, pivot.z / 16.0F);
        matrices.method_22907(new Quaternionf().rotationZYX(rotation.z, rotation.y, rotation.x));
    }
}
