package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Stand-in for Forge's ModConfig: one registered config.
 */
public record ModConfig(Type type, ForgeConfigSpec spec) {

    public enum Type {
        COMMON
    }
}
