/*
 * Exposes per-player render data; the belt lantern renderer reads it by casting the player render
 * state to this type.
 */
package com.fenlenix.lightoverlaylanterns.client;

import net.minecraft.class_10444;

public interface BeltLanternRenderStateAccess {
    class_10444 lightOverlayLanterns$getBeltLanternRenderState();

    boolean lightOverlayLanterns$isBeltLanternEquipped();

    void lightOverlayLanterns$setBeltLanternEquipped(boolean equipped);
}
