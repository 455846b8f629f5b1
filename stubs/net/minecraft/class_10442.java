// Stand-in for Minecraft's ItemModelManager.
package net.minecraft;

public class class_10442 {
    /**
     * Only stores the stack; Minecraft resolves its model.
     */
    public void method_65597(class_10444 state, class_1799 stack, class_811 displayContext, class_1309 entity) {
        state.method_65605();
        if (!stack.method_7960()) {
            state.stack = stack;
            state.displayContext = displayContext;
        }
    }
}
