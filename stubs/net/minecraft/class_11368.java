// Stand-in for Minecraft's ReadView.
package net.minecraft;

import java.util.Map;

public class class_11368 {
    private final Map<String, Object> data;
    public class_11368(class_11372 saved) { data = saved.data; }
    public boolean method_71433(String key, boolean fallback) { return data.get(key) instanceof Boolean value ? value : fallback; }
}
