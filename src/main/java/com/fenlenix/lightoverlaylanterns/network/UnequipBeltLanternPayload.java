/*
 * Empty client-to-server message asking the server to take the belt torch off and return it to the
 * player's inventory. It is registered in ModNetworking.
 */
package com.fenlenix.lightoverlaylanterns.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record UnequipBeltLanternPayload() implements class_8710 {
	public static final class_8710.class_9154<UnequipBeltLanternPayload> ID = new class_8710.class_9154<>(
		class_2960.method_60655("light_overlay_lanterns", "unequip_belt_lantern")
	);
	/**
	 * Carries no data, so one shared instance serves every decode.
	 */
	public static final class_9139<class_9129, UnequipBeltLanternPayload> CODEC = class_9139.method_56431(new UnequipBeltLanternPayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
