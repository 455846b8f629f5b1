// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    public int selectedSlot;
    public class_1661() { Arrays.fill(stacks, class_1799.field_8037); }
    public void method_5431() { }

    public boolean method_7394(class_1799 stack) {
        int count = stack.count;
        for (int pass = 0; pass < 2; pass++) {
            for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
                if (pass == 1 && stacks[slot].method_7960()) {
                    stacks[slot] = new class_1799(stack.item, 0);
                }
                if (stacks[slot].item == stack.item) {
                    // Caps every stack at 64 regardless of the item's limit, unlike Minecraft.
                    int moved = Math.min(stack.count, 64 - stacks[slot].count);
                    stacks[slot].count += moved;
                    stack.count -= moved;
                }
            }
        }
        return stack.count < count;
    }

    public int method_67532() { return selectedSlot; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
}
