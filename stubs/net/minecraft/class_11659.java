// Stand-in for Minecraft's OrderedRenderCommandQueue: keeps what is submitted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
    public final List<Item> submitted = new ArrayList<>();
    public record Item(class_1799 stack, class_811 displayContext, Matrix4f matrix, int light) { }
}
