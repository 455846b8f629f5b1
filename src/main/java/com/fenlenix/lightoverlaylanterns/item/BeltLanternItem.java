/*
 * Item type for the belt lantern; overriding use keeps using it in hand from doing anything by
 * itself.
 */
package com.fenlenix.lightoverlaylanterns.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;

public class BeltLanternItem extends class_1792 {
    public BeltLanternItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Returns a fixed result without acting on the world or the player.
        return class_1269.field_5811;
    }
}
