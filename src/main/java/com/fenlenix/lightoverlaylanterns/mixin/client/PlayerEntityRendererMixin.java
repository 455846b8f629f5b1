/*
 * Hooks class_1007 in two places: it adds a BeltLanternFeatureRenderer to each new renderer, and
 * it copies the player's belt-lantern status into the state object at the end of method_62604.
 * That update first clears the flag and the class_10444 held by the state. Only when
 * BeltLanternPlayerState reports an equipped lantern does it set the flag and have field_55298
 * fill that class_10444 with a class_1802.field_8810 stack.
 */
package com.fenlenix.lightoverlaylanterns.mixin.client;

import com.fenlenix.lightoverlaylanterns.client.BeltLanternRenderStateAccess;
import com.fenlenix.lightoverlaylanterns.client.render.BeltLanternFeatureRenderer;
import com.fenlenix.lightoverlaylanterns.player.BeltLanternPlayerState;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11890;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_811;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin extends class_922<class_11890, class_10055, class_591> {
	/**
	 * Present only to satisfy the class_922 superclass constructor so the mixin compiles.
	 */
	protected PlayerEntityRendererMixin(class_5617.class_5618 context, class_591 model, float shadowRadius) {
		super(context, model, shadowRadius);
	}

	/**
	 * Runs at the end of each class_1007 constructor, so every renderer instance gets exactly one
	 * feature renderer, built with this renderer as its context.
	 */
	@Inject(method = "<init>", at = @At("TAIL"))
	private void lightOverlayLanterns$addBeltLanternFeature(class_5617.class_5618 context, boolean slim, CallbackInfo ci) {
		this.method_4046(new BeltLanternFeatureRenderer(this));
	}

	@Inject(method = "method_62604", at = @At("TAIL"))
	private void lightOverlayLanterns$updateBeltLanternRenderState(
		class_11890 player,
		class_10055 state,
		float tickProgress,
		CallbackInfo ci
	) {
		BeltLanternRenderStateAccess renderState = (BeltLanternRenderStateAccess) state;
		// Clearing both values first means a player without a lantern never keeps what an earlier
		// update left in the same state object.
		renderState.lightOverlayLanterns$setBeltLanternEquipped(false);
		renderState.lightOverlayLanterns$getBeltLanternRenderState().method_65605();

		if (!BeltLanternPlayerState.hasEquippedLantern(player)) {
			return;
		}

		renderState.lightOverlayLanterns$setBeltLanternEquipped(true);
		// The same class_10444 instance owned by the state is filled, so no new object is created
		// per update.
		this.field_55298.method_65597(
			renderState.lightOverlayLanterns$getBeltLanternRenderState(),
			new class_1799(class_1802.field_8810),
			class_811.field_4323,
			player
		);
	}
}
