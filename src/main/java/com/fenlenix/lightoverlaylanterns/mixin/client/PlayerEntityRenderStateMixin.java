/*
 * Adds a belt-lantern flag and its own class_10444 object to each class_10055 instance. They are
 * exposed through BeltLanternRenderStateAccess, so PlayerEntityRendererMixin can reset and fill
 * them when method_62604 runs.
 */
package com.fenlenix.lightoverlaylanterns.mixin.client;

import com.fenlenix.lightoverlaylanterns.client.BeltLanternRenderStateAccess;

import net.minecraft.class_10055;
import net.minecraft.class_10444;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10055.class)
public class PlayerEntityRenderStateMixin implements BeltLanternRenderStateAccess {
	/**
	 * Created once per instance and final. The renderer mixin clears and refills this same object
	 * in place rather than replacing it.
	 */
	@Unique
	private final class_10444 lightOverlayLanterns$beltLanternRenderState = new class_10444();
	@Unique
	private boolean lightOverlayLanterns$beltLanternEquipped;

	@Override
	public class_10444 lightOverlayLanterns$getBeltLanternRenderState() {
		return this.lightOverlayLanterns$beltLanternRenderState;
	}

	@Override
	public boolean lightOverlayLanterns$isBeltLanternEquipped() {
		return this.lightOverlayLanterns$beltLanternEquipped;
	}

	@Override
	public void lightOverlayLanterns$setBeltLanternEquipped(boolean equipped) {
		this.lightOverlayLanterns$beltLanternEquipped = equipped;
	}
}
