// Stand-in for Forge's mod loader: starts a mod in Forge's order (construct, load COMMON configs, register).
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static Object load(Class<?> modClass, Path configDir) throws Exception {
        ModLoadingContext context = ModLoadingContext.get();
        context.activeModId = modClass.getAnnotation(Mod.class).value();
        Object mod = modClass.getConstructor().newInstance();
        Files.createDirectories(configDir);
        for (ModConfig config : context.configs) {
            // Only COMMON files are read; Forge also loads CLIENT configs on the client and SERVER
            // configs with a world.
            if (config.type() == ModConfig.Type.COMMON) config.spec().load(configDir.resolve(config.fileName()));
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        return mod;
    }
}
