package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Stand-in for Forge's ModConfig: one registered config, which the host loads from
 * config/&lt;modid&gt;-&lt;type&gt;.toml.
 */
public record ModConfig(Type type, ForgeConfigSpec spec) {

    public enum Type {
        COMMON
    }
}
