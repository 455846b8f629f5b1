/*
 * Registers both empty client-to-server payload types and their server receivers. The receivers
 * pass the sending player to BeltLanternPlayerState, either to equip a torch from the hands or to
 * return the belt torch to the inventory.
 */
package com.fenlenix.lightoverlaylanterns.network;

import com.fenlenix.lightoverlaylanterns.player.BeltLanternPlayerState;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class ModNetworking {
	private ModNetworking() {
	}

	/**
	 * Handler results are ignored, so a request sent with no torch in hand, or with no lantern
	 * equipped, simply changes nothing.
	 */
	public static void registerCommon() {
		PayloadTypeRegistry.playC2S().register(EquipTorchPayload.ID, EquipTorchPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(UnequipBeltLanternPayload.ID, UnequipBeltLanternPayload.CODEC);

		ServerPlayNetworking.registerGlobalReceiver(
			EquipTorchPayload.ID,
			(payload, context) -> BeltLanternPlayerState.equipTorchFromHands(context.player())
		);
		ServerPlayNetworking.registerGlobalReceiver(
			UnequipBeltLanternPayload.ID,
			(payload, context) -> BeltLanternPlayerState.unequipToInventory(context.player())
		);
	}
}
