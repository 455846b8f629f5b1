// Stand-in for Minecraft's DataTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<Integer, Object> values = new HashMap<>();

    /**
     * One global id counter; Minecraft counts per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) { return new class_2940<>(nextId++, handler); }

    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data.id())) { throw new IllegalArgumentException("Not added: " + data); }
        return (T) values.get(data.id());
    }

    public <T> void method_12778(class_2940<T> data, T value) { values.put(data.id(), value); }

    public static class class_9222 {
        private final class_2945 tracker = new class_2945();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            tracker.values.put(data.id(), value);
            return this;
        }

        public class_2945 build() { return tracker; }
    }
}
