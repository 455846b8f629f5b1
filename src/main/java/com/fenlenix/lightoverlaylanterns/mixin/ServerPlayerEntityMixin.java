/*
 * When the server copies state from an old player object into a new one, the belt lantern flag is
 * carried over. The alive argument is ignored, so the flag is copied in both cases.
 */
package com.fenlenix.lightoverlaylanterns.mixin;

import com.fenlenix.lightoverlaylanterns.player.BeltLanternPlayerState;
import com.fenlenix.lightoverlaylanterns.player.BeltLanternUser;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {
    @Inject(method = "method_14203", at = @At("TAIL"))
    private void lightOverlayLanterns$copyLanternState(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // After a death that dropped the lantern, the old player's flag is already false, so false
        // is copied.
        boolean equipped = BeltLanternPlayerState.hasEquippedLantern(oldPlayer);
        ((BeltLanternUser) this).lightOverlayLanterns$setBeltLanternEquipped(equipped);
    }
}
