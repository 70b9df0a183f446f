/*
 * Forge's ForgeConfigSpec has no load(Path). There Forge opens the file and passes the config to
 * the spec, whereas this stub's load reads and corrects the file itself.
 */
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

/**
 * Stand-in for Forge's ForgeConfigSpec, with only what this mod and its host call: load(Path) reads
 * the TOML file through night-config; until then each value holds its default.
 */
public class ForgeConfigSpec {

    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Reads the file, or creates it when missing; every key that is missing or holds a value its
     * validator refuses is put back to its default, and the file is then written back.
     */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.toAbsolutePath().getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance())
                .sync()
                .preserveInsertionOrder()
                .build()) {
            config.load();
            boolean corrected = false;
            for (ConfigValue<?> value : values) {
                config.setComment(value.path, value.comment);
                if (!value.validator.test(config.get(value.path))) {
                    config.set(value.path, value.defaultValue);
                    corrected = true;
                }
                value.value = config.get(value.path);
            }
            if (corrected) {
                config.save();
            }
        }
    }

    public static class Builder {

        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /**
         * Unlike Forge, where a comment given before push labels that section, this push leaves
         * the pending comment for the next defined value.
         */
        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return new BooleanValue(this, name, defaultValue);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(
                List<String> path,
                List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return new ConfigValue<>(
                    this,
                    path,
                    defaultValue,
                    value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {

        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private Object value;

        /** Sits under the builder's open sections, with its last comment, and joins its spec. */
        ConfigValue(Builder builder, List<String> name, T defaultValue, Predicate<Object> validator) {
            path = new ArrayList<>(builder.section);
            path.addAll(name);
            comment = builder.comment;
            builder.comment = null;
            builder.values.add(this);
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.value = defaultValue;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {

        BooleanValue(Builder builder, String name, boolean defaultValue) {
            super(builder, List.of(name), defaultValue, value -> value instanceof Boolean);
        }
    }
}
