// Stand-in for Fabric Loader: a system class loader that applies the mixins and starts the mod.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class GameClassLoader extends ClassLoader {
    private static final String[] GAME_PACKAGES = {"net.minecraft.", "net.fabricmc.fabric.", "net.fabricmc.api.", "com.fenlenix."};
    private static JsonObject mod;
    private static IMixinTransformer transformer;

    public GameClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (Arrays.stream(GAME_PACKAGES).noneMatch(name::startsWith)) { return super.loadClass(name, resolve); }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transformer().transformClassBytes(name, name, classBytes(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    static byte[] classBytes(String name) throws ClassNotFoundException {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) { throw new ClassNotFoundException(name); }
            return in.readAllBytes();
        } catch (IOException e) { throw new ClassNotFoundException(name, e); }
    }

    private static synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            try (Reader reader = new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))) {
                mod = new JsonParser().parse(reader).getAsJsonObject();
                MixinBootstrap.init();
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (IOException | ReflectiveOperationException e) { throw new IllegalStateException(e); }
            // Always the client side here; Fabric Loader sets it from the environment type.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = ((GameMixinService) MixinService.getService()).createTransformer();
        }
        return transformer;
    }

    // The game calls this once as it starts.
    public static void startMods() {
        try {
            for (String side : new String[] {"main", "client"}) {
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                    // Only classes with a no-argument constructor work here; Fabric Loader also
                    // accepts static fields and methods as entrypoints.
                    Object initializer = Class.forName(entrypoint.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance();
                    initializer.getClass().getMethod(side.equals("main") ? "onInitialize" : "onInitializeClient").invoke(initializer);
                }
            }
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
