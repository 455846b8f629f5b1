// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar), slot 40 the offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public void method_5431() {
    }

    public boolean method_7394(class_1799 stack) {
        int count = stack.count;
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            if (stacks[slot].method_31574(stack.item)) {
                moveInto(stacks[slot], stack);
            }
        }
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            if (stacks[slot].method_7960()) {
                stacks[slot] = new class_1799(stack.item, 0);
                moveInto(stacks[slot], stack);
            }
        }
        return stack.count < count;
    }

    private static void moveInto(class_1799 target, class_1799 stack) {
        int moved = Math.min(stack.count, 64 - target.count);
        target.count += moved;
        stack.count -= moved;
    }

    public int method_67532() {
        return selectedSlot;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
