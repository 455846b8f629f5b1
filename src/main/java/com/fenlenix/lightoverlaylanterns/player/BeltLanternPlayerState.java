/*
 * Server-side rules for moving a single torch between a player's hands or inventory and a belt
 * flag stored through BeltLanternUser. Equipping requires the flag to be clear, takes one torch
 * from the main hand or else the offhand, then sets the flag. Unequipping requires the flag to be
 * set, gives one torch back, then clears it. Both return whether anything changed, and on success
 * both make the same two inventory follow-up calls and send a message built from a key.
 */
package com.fenlenix.lightoverlaylanterns.player;

import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class BeltLanternPlayerState {
	private BeltLanternPlayerState() {
	}

	/**
	 * Takes Object so render code can pass its own player type. Anything not implementing
	 * BeltLanternUser counts as having no lantern.
	 */
	public static boolean hasEquippedLantern(Object player) {
		return player instanceof BeltLanternUser lanternUser && lanternUser.lightOverlayLanterns$hasBeltLanternEquipped();
	}

	public static boolean equipTorchFromHands(class_3222 player) {
		if (hasEquippedLantern(player)) {
			return false;
		}

		// The main hand is tried first and the offhand only if it fails, so at most one torch is
		// taken. For example, torches in both hands cost only the main-hand one.
		if (!tryConsumeTorch(player, class_1268.field_5808) && !tryConsumeTorch(player, class_1268.field_5810)) {
			return false;
		}

		((BeltLanternUser) player).lightOverlayLanterns$setBeltLanternEquipped(true);
		player.method_31548().method_5431();
		player.field_7512.method_7623();
		player.method_7353(class_2561.method_43471("message.light_overlay_lanterns.belt_torch_equipped"), true);
		return true;
	}

	private static boolean tryConsumeTorch(class_3222 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		// Only a stack matching class_1802.field_8810 counts; any other item leaves this hand
		// untouched.
		if (!stack.method_31574(class_1802.field_8810)) {
			return false;
		}

		removeTorchFromInventorySlot(player, hand);
		return true;
	}

	public static boolean unequipToInventory(class_3222 player) {
		if (!hasEquippedLantern(player)) {
			return false;
		}

		class_1799 stack = new class_1799(class_1802.field_8810);
		boolean inserted = player.method_31548().method_7394(stack);
		// If insertion reports failure or the stack is not emptied, the torch goes to method_7328
		// instead. The flag is cleared either way.
		if (!inserted || !stack.method_7960()) {
			player.method_7328(stack, false);
		}

		((BeltLanternUser) player).lightOverlayLanterns$setBeltLanternEquipped(false);
		player.method_31548().method_5431();
		player.field_7512.method_7623();
		player.method_7353(class_2561.method_43471("message.light_overlay_lanterns.belt_torch_unequipped"), true);
		return true;
	}

	private static void removeTorchFromInventorySlot(class_3222 player, class_1268 hand) {
		class_1661 inventory = player.method_31548();
		// Main hand uses the selected hotbar slot, the offhand is inventory slot 40
		int slot = hand == class_1268.field_5808 ? inventory.method_67532() : 40;
		class_1799 slotStack = inventory.method_5438(slot);
		// The real slot is checked again before anything is removed.
		if (!slotStack.method_31574(class_1802.field_8810)) {
			return;
		}

		// A single torch is replaced with the empty stack; larger stacks are reduced through
		// method_7934(1).
		if (slotStack.method_7947() <= 1) {
			inventory.method_5447(slot, class_1799.field_8037);
		} else {
			slotStack.method_7934(1);
		}
	}
}
