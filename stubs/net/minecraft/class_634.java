// Stand-in for Minecraft's ClientPlayNetworkHandler: a loopback to the server's player.
package net.minecraft;

public record class_634(class_3222 player) { }
