/*
 * Creates and registers the belt lantern item in the item registry under the mod's namespace.
 * Registration happens in the static initializer, so the empty public register method only has to
 * be called to load the class.
 */
package com.fenlenix.lightoverlaylanterns.item;

import com.fenlenix.lightoverlaylanterns.LightOverlayLanternsMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
    /**
     * Stacks to at most one, and the registry key set in its settings uses the same id that
     * register later registers it under.
     */
    public static final class_1792 BELT_LANTERN = register(
        "belt_lantern",
        new BeltLanternItem(
            new class_1792.class_1793()
                .method_7889(1)
                .method_63686(
                    class_5321.method_29179(
                        class_7924.field_41197,
                        class_2960.method_60655(LightOverlayLanternsMod.MOD_ID, "belt_lantern")
                    )
                )
        )
    );

    private ModItems() {
    }

    public static void register() {
        // Calling this loads the class, which registers the static item fields.
    }

    /**
     * Registers the item under the mod namespace and returns the same instance, so it can
     * initialise a field directly.
     */
    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(LightOverlayLanternsMod.MOD_ID, id), item);
    }
}
