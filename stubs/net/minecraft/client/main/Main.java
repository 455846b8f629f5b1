// Stand-in for Minecraft's client main: starts the game (and so the mod), then plays a short single-player session.
package net.minecraft.client.main;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_304;

public class Main {
    public static void main(String[] args) {
        class_310 client = new class_310();
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, new class_2338(0, 64, 0));
        world.method_18456().add(player);
        client.connect(player);

        player.method_31548().method_5447(0, new class_1799(class_1802.field_8810, 3));
        System.out.println("Torches in hand: " + player.method_5998(class_1268.field_5808).method_7947());
        pressAndTick(client, world, 86, "V pressed");
        System.out.println("Torches in hand: " + player.method_5998(class_1268.field_5808).method_7947());
        player.pos = new class_2338(3, 64, 0);
        world.tick();
        System.out.println("Player walks to " + player.pos + ": " + world.method_8320(player.pos) + ", left behind: " + world.method_8320(new class_2338(0, 64, 0)));
        pressAndTick(client, world, 71, "G pressed");
        System.out.println("Torches in hand: " + player.method_5998(class_1268.field_5808).method_7947());
    }

    private static void pressAndTick(class_310 client, class_3218 world, int key, String what) {
        class_304.press(key);
        client.tick();
        class_3222 player = world.method_18456().get(0);
        System.out.println(what + ": " + player.lastMessage.key());
        world.tick();
        System.out.println("The world ticks: " + world.method_8320(player.pos) + " at " + player.pos);
    }
}
