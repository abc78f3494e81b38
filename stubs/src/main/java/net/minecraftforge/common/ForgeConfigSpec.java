// Stand-in for Forge: a config spec whose values are read from a TOML file, with defaults written where missing or wrong.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeConfigSpec {
    static {
        Config.setInsertionOrderPreserved(true);
    }

    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new LinkedHashMap<>();
    private CommentedFileConfig config;

    /**
     * Forge exposes no such method and loads specs through its own config handling; here a file
     * failing the spec gets defaults and stored comments written and is saved, else used
     * unchanged.
     */
    public void load(Path file) {
        CommentedFileConfig loaded = CommentedFileConfig.builder(file).sync().build();
        loaded.load();
        if (!spec.isCorrect(loaded)) {
            spec.correct(loaded);
            comments.forEach(loaded::setComment);
            loaded.save();
        }
        config = loaded;
    }

    public static class Builder {
        private final ForgeConfigSpec target = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            target.spec.define(path, defaultValue);
            if (comment != null) target.comments.put(path, comment);
            comment = null;
            return new BooleanValue(target, path);
        }

        public ForgeConfigSpec build() { return target; }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec owner;
        private final String path;

        ConfigValue(ForgeConfigSpec owner, String path) {
            this.owner = owner;
            this.path = path;
        }

        public T get() {
            if (owner.config == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return owner.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec owner, String path) { super(owner, path); }
    }
}
