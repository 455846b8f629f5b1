// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", true);
    public static final class_2248 field_31037 = new class_2248("light", false);
    public static final class_2248 STONE = new class_2248("stone", false);
    public static final class_2248 SHORT_GRASS = new class_2248("short_grass", false);
}
