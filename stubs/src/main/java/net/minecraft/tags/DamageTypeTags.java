package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/**
 * Stand-in for Minecraft's DamageTypeTags, with the vanilla tags that this mod reads.
 */
public final class DamageTypeTags {

    /** IS_PROJECTILE */
    public static final TagKey<DamageType> f_268524_ = tag("is_projectile");
    /** IS_EXPLOSION */
    public static final TagKey<DamageType> f_268415_ = tag("is_explosion");
    /** IS_FIRE */
    public static final TagKey<DamageType> f_268745_ = tag("is_fire");
    /** IS_FALL */
    public static final TagKey<DamageType> f_268549_ = tag("is_fall");
    /** IS_DROWNING */
    public static final TagKey<DamageType> f_268581_ = tag("is_drowning");
    /** WITCH_RESISTANT_TO: magic and indirect_magic */
    public static final TagKey<DamageType> f_268731_ = tag("witch_resistant_to");

    private DamageTypeTags() {
    }

    private static TagKey<DamageType> tag(String name) {
        return new TagKey<>(new ResourceLocation("minecraft", name));
    }
}
