// Stand-in: mod loader config spec
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedConfig config;

    /**
     * Only fills missing keys with defaults and comments; Forge also corrects values that fail
     * validation.
     */
    public void load(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            if (config.add(value.path, value.defaultValue)) {
                config.setComment(value.path, value.comment);
            }
        }
        this.config = config;
    }

    public static class Builder extends ForgeConfigSpec {
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder comment(String text) {
            comment = text;
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            ConfigValue<T> value = new ConfigValue<>(this, path, defaultValue, comment);
            super.values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return this;
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue, String comment) {
        public T get() {
            return spec.config.get(path);
        }

        public void set(T value) {
            spec.config.set(path, value);
        }
    }
}
