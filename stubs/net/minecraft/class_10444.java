// Stand-in for Minecraft's ItemRenderState.
package net.minecraft;

import org.joml.Matrix4f;

public class class_10444 {
    class_1799 stack;
    class_811 displayContext;
    public void method_65605() { stack = null; }
    public boolean method_65606() { return stack == null; }
    /**
     * Records instead of drawing; overlay ignored.
     */
    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) { queue.submitted.add(new class_11659.Item(stack, displayContext, new Matrix4f(matrices.peek()), light)); }
}
