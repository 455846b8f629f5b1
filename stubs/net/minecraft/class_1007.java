// Stand-in for Minecraft's PlayerEntityRenderer.
package net.minecraft;

public class class_1007 extends class_922<class_11890, class_10055, class_591> {
    public class_1007(class_5617.class_5618 context, boolean slim) { super(context, new class_591(), 0.5F); }
    /**
     * Empty here; Minecraft fills the state from the player.
     */
    public void method_62604(class_11890 player, class_10055 state, float tickProgress) { }

    public void renderFrame(class_11890 player, class_4587 matrices, class_11659 queue, int light) {
        class_10055 state = new class_10055();
        method_62604(player, state, 1.0F);
        for (class_3887<class_10055, class_591> feature : features) { feature.method_4199(matrices, queue, light, state, 0.0F, 0.0F); }
    }
}
