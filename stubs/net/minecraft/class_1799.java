// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final class_1792 item;
    int count;
    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public int method_7947() { return count; }
    public void method_7934(int amount) { count -= amount; }
}
