// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_2248 block, int level) {
    public boolean method_27852(class_2248 block) { return this.block == block; }
    public boolean method_26215() { return block.air(); }
    /**
     * Any name sets level; Minecraft checks.
     */
    public class_2680 method_11657(String property, int value) { return new class_2680(block, value); }
}
