/*
 * Client entry point that adds two key bindings, V and G by default, under one shared controls
 * category. On every client tick it turns their presses into equip and unequip packets for the
 * server. The bindings are static fields, so they are registered when the class loads, before the
 * tick handler that polls them is installed.
 */
package com.fenlenix.lightoverlaylanterns;

import com.fenlenix.lightoverlaylanterns.network.EquipTorchPayload;
import com.fenlenix.lightoverlaylanterns.network.UnequipBeltLanternPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class LightOverlayLanternsClient implements ClientModInitializer {
    private static final class_304.class_11900 CONTROLS_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655(LightOverlayLanternsMod.MOD_ID, "controls"));
    private static final class_304 EQUIP_BELT_TORCH = KeyBindingHelper.registerKeyBinding(
        new class_304(
            "key.light_overlay_lanterns.equip_belt_torch",
            class_3675.class_307.field_1668,
            86, // GLFW key code for V
            CONTROLS_CATEGORY
        )
    );
    private static final class_304 UNEQUIP_BELT_LANTERN = KeyBindingHelper.registerKeyBinding(
        new class_304(
            "key.light_overlay_lanterns.unequip_belt_lantern",
            class_3675.class_307.field_1668,
            71, // GLFW key code for G
            CONTROLS_CATEGORY
        )
    );

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until no press is left, so several presses within one tick each send their own
            // packet.
            while (EQUIP_BELT_TORCH.method_1436()) {
                // With no player or connection, the press is still consumed by the loop and
                // dropped rather than sent later.
                if (client.field_1724 == null || client.method_1562() == null) {
                    continue;
                }

                ClientPlayNetworking.send(new EquipTorchPayload());
            }

            while (UNEQUIP_BELT_LANTERN.method_1436()) {
                if (client.field_1724 == null || client.method_1562() == null) {
                    continue;
                }

                ClientPlayNetworking.send(new UnequipBeltLanternPayload());
            }
        });
    }
}
