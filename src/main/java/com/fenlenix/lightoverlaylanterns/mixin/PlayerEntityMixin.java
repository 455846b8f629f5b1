/*
 * Adds a synced boolean to every player that records whether a belt lantern is equipped, and
 * implements BeltLanternUser on top of it. The flag is created with the player's tracked data,
 * saved into and loaded from the player's custom data under a fixed key, and read and written
 * through the data tracker. When the player's inventory is dropped with the flag set, a fixed item
 * stack is dropped and the flag is cleared, so the lantern is not both dropped and kept. Other
 * classes check the flag through BeltLanternPlayerState.
 */
package com.fenlenix.lightoverlaylanterns.mixin;

import com.fenlenix.lightoverlaylanterns.player.BeltLanternPlayerState;
import com.fenlenix.lightoverlaylanterns.player.BeltLanternUser;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements BeltLanternUser {
    /**
     * The key under which the flag is stored in saved player data.
     */
    @Unique
    private static final String LIGHT_OVERLAY_LANTERNS_BELT_LANTERN_KEY = "LightOverlayLanternsBeltLantern";

    /**
     * The tracked data entry is registered against the player class, so the flag is held per
     * player and synced by the data tracker.
     */
    @Unique
    private static final class_2940<Boolean> LIGHT_OVERLAY_LANTERNS_BELT_LANTERN =
        class_2945.method_12791(class_1657.class, class_2943.field_13323);

    @Inject(method = "method_5693", at = @At("TAIL"))
    private void lightOverlayLanterns$initDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        // Registering a default of false is required before the flag can be read or set.
        builder.method_56912(LIGHT_OVERLAY_LANTERNS_BELT_LANTERN, false);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void lightOverlayLanterns$readCustomData(class_11368 view, CallbackInfo ci) {
        // Saves without this key load as false.
        lightOverlayLanterns$setBeltLanternEquipped(view.method_71433(LIGHT_OVERLAY_LANTERNS_BELT_LANTERN_KEY, false));
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void lightOverlayLanterns$writeCustomData(class_11372 view, CallbackInfo ci) {
        view.method_71472(LIGHT_OVERLAY_LANTERNS_BELT_LANTERN_KEY, lightOverlayLanterns$hasBeltLanternEquipped());
    }

    @Inject(method = "method_16078", at = @At("TAIL"))
    private void lightOverlayLanterns$dropEquippedLantern(class_3218 world, CallbackInfo ci) {
        // The drop is checked through BeltLanternPlayerState, so it uses the same rule as the rest
        // of the mod.
        class_1657 player = (class_1657) (Object) this;
        if (!BeltLanternPlayerState.hasEquippedLantern(player)) {
            return;
        }

        player.method_7328(new class_1799(class_1802.field_8810), true);
        // Clearing the flag after dropping keeps the item from being dropped again or staying
        // equipped.
        lightOverlayLanterns$setBeltLanternEquipped(false);
    }

    @Override
    public boolean lightOverlayLanterns$hasBeltLanternEquipped() {
        class_1657 player = (class_1657) (Object) this;
        // Reads from the tracked data, so it sees the same value that is synced to clients.
        return player.method_5841().method_12789(LIGHT_OVERLAY_LANTERNS_BELT_LANTERN);
    }

    @Override
    public void lightOverlayLanterns$setBeltLanternEquipped(boolean equipped) {
        class_1657 player = (class_1657) (Object) this;
        // Writing through the tracker marks the value changed so it is sent to clients.
        player.method_5841().method_12778(LIGHT_OVERLAY_LANTERNS_BELT_LANTERN, equipped);
    }
}
