package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft's TagKey: names a tag; each one is a shared instance.
 */
public class TagKey<T> {

    private final ResourceLocation location;

    public TagKey(ResourceLocation location) {
        this.location = location;
    }
}
