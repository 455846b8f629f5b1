/*
 * Common entry point. It registers the belt lantern item, then the server world tick that places
 * light blocks, then the shared network payloads.
 */
package com.fenlenix.lightoverlaylanterns;

import com.fenlenix.lightoverlaylanterns.item.ModItems;
import com.fenlenix.lightoverlaylanterns.light.BeltLanternLightManager;
import com.fenlenix.lightoverlaylanterns.network.ModNetworking;

import net.fabricmc.api.ModInitializer;

public class LightOverlayLanternsMod implements ModInitializer {
    public static final String MOD_ID = "light_overlay_lanterns";

    @Override
    public void onInitialize() {
        ModItems.register();
        BeltLanternLightManager.register();
        ModNetworking.registerCommon();
    }
}
