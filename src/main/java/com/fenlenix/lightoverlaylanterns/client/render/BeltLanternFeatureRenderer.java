/*
 * Draws the belt lantern item on a player model as an extra render feature. It uses the data
 * exposed through BeltLanternRenderStateAccess and is positioned relative to a model part.
 */
package com.fenlenix.lightoverlaylanterns.client.render;

import com.fenlenix.lightoverlaylanterns.client.BeltLanternRenderStateAccess;

import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_7833;

public class BeltLanternFeatureRenderer extends class_3887<class_10055, class_591> {
    public BeltLanternFeatureRenderer(class_3883<class_10055, class_591> context) {
        super(context);
    }

    @Override
    public void method_4199(
        class_4587 matrices,
        class_11659 queue,
        int light,
        class_10055 state,
        float limbAngle,
        float limbDistance
    ) {
        // The render state must implement the access interface, or this cast throws.
        BeltLanternRenderStateAccess renderStateAccess = (BeltLanternRenderStateAccess) state;

        // Nothing is drawn when no lantern is equipped or when its item render state holds
        // nothing.
        if (!renderStateAccess.lightOverlayLanterns$isBeltLanternEquipped()
            || renderStateAccess.lightOverlayLanterns$getBeltLanternRenderState().method_65606()) {
            return;
        }

        // The push here is paired with the pop at the end, so these transforms do not leak into
        // features drawn afterwards.
        matrices.method_22903();
        // Applies the model part's transform first, so the offsets below are relative to that part
        // and the lantern follows its pose.
        this.method_17165().field_3391.method_22703(matrices);
        matrices.method_46416(-0.29F, 0.84F, 0.12F);
        matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0F));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(-8.0F));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(12.0F));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-10.0F));
        // The negative X scale mirrors the item, and 0.85 shrinks it to 85% size.
        matrices.method_22905(-0.85F, 0.85F, 0.85F);
        renderStateAccess.lightOverlayLanterns$getBeltLanternRenderState().method_65604(
            matrices,
            queue,
            light,
            class_4608.field_21444,
            state.field_61821
        );
        matrices.method_22909();
    }
}
