// Stand-in for Minecraft's client main: starts the game, then plays a short session.
package net.minecraft.client.main;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Main {
    /**
     * Ignores args and plays a fixed scripted session instead of running the game.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, new class_2338(0, 64, 0));
        world.method_18456().add(player);
        client.connect(player);
        class_1799 hand = new class_1799(class_1802.field_8810, 3);
        player.method_31548().method_5447(0, hand);
        report("Start", player, hand);
        class_304.press(86);
        client.tick();
        world.tick();
        report("V pressed, the world ticks", player, hand);
        player.pos = new class_2338(3, 64, 0);
        world.tick();
        report("The player walks, the world ticks", player, hand);
        class_304.press(71);
        client.tick();
        world.tick();
        report("G pressed, the world ticks", player, hand);
    }

    private static void report(String step, class_3222 player, class_1799 hand) {
        class_2680 feet = player.world.method_8320(player.pos);
        System.out.println(step + ": " + hand.method_7947() + " torches in hand, " + feet.block().name() + " " + feet.level() + " at the feet, " + player.lastMessage);
    }
}
