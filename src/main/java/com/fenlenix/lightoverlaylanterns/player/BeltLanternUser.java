/*
 * Contract for objects that store whether a belt lantern is equipped.
 */
package com.fenlenix.lightoverlaylanterns.player;

public interface BeltLanternUser {
	boolean lightOverlayLanterns$hasBeltLanternEquipped();

	void lightOverlayLanterns$setBeltLanternEquipped(boolean equipped);
}
