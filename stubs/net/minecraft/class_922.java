// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, S extends class_10042, M> implements class_3883<S, M> {
    protected final class_10442 field_55298 = new class_10442();
    protected final List<class_3887<S, M>> features = new ArrayList<>();
    private final M model;

    /**
     * Ignores context and shadowRadius and keeps only the model.
     */
    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        this.model = model;
    }

    public M getModel() { return model; }
    protected final boolean method_4046(class_3887<S, M> feature) { return features.add(feature); }
}
