package net.minecraft.resources;

/**
 * Stand-in for Minecraft's ResourceKey, with only what this mod calls.
 */
public class ResourceKey<T> {

    private final ResourceLocation location;

    public ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    /** location */
    public ResourceLocation m_135782_() {
        return location;
    }
}
