// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

public record class_634(class_3222 player) { }
