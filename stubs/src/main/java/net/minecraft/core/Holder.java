package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Stand-in for Minecraft's Holder: a registered value's key and the tags it is in.
 */
public class Holder<T> {

    private final ResourceKey<T> key;
    private final Set<TagKey<T>> tags;

    public Holder(ResourceKey<T> key, Set<TagKey<T>> tags) {
        this.key = key;
        this.tags = tags;
    }

    /** unwrapKey */
    public Optional<ResourceKey<T>> m_203543_() {
        return Optional.ofNullable(key);
    }

    /** is(TagKey) */
    public boolean m_203656_(TagKey<T> tag) {
        return tags.contains(tag);
    }
}
