// Stand-in: mod loader config loading
package net.minecraftforge.fml;

import java.io.File;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    /**
     * Loads and saves the file at once; Forge loads registered configs later.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        new File("config").mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.of(new File("config", fileName))) {
            config.load();
            spec.load(config);
            config.save();
        }
    }
}
