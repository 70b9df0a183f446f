/*
 * Sorts a damage source into one config category and returns that category's toggle, so
 * DamageHandler can decide whether a hit on a protected seat is cancelled. The branches run in a
 * fixed order and the first one that matches decides. A source that fits several categories is
 * therefore governed by the earliest, and a null source or one that matches nothing is never
 * blocked.
 */
package com.zalbera.mtsseatprotect.damage;

import com.zalbera.mtsseatprotect.config.MTSSeatConfig;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;

public final class DamageFilter {

    private DamageFilter() {
    }

    public static boolean shouldBlock(DamageSource source) {

        // A null source returns false, so the event continues unchanged.
        if (source == null) {
            return false;
        }

        // projectile
        if (source.m_269533_(
                DamageTypeTags.f_268524_)) {
            // Projectile is tested first, so a source that would also match a later branch still
            // follows BLOCK_PROJECTILE.
            return MTSSeatConfig.BLOCK_PROJECTILE.get();
        }

        // explosion
        if (source.m_269533_(
                DamageTypeTags.f_268415_)) {
            return MTSSeatConfig.BLOCK_EXPLOSION.get();
        }

        // fire
        if (source.m_269533_(
                DamageTypeTags.f_268745_)) {
            // Fire comes before fall, drown and magic, so a source carrying several of these tags
            // uses BLOCK_FIRE.
            return MTSSeatConfig.BLOCK_FIRE.get();
        }

        // fall
        if (source.m_269533_(
                DamageTypeTags.f_268549_)) {
            return MTSSeatConfig.BLOCK_FALL.get();
        }

        // drown
        if (source.m_269533_(
                DamageTypeTags.f_268581_)) {
            return MTSSeatConfig.BLOCK_DROWN.get();
        }

        // magic
        if (source.m_269533_(
                DamageTypeTags.f_268731_)) {
            return MTSSeatConfig.BLOCK_MAGIC.get();
        }

        // void
        if (source.m_269150_()
                .m_203543_()
                .map(key ->
                        key.m_135782_()
                                .m_135815_()
                                .equals("out_of_world")
                )
                .orElse(false)) {
            // Void is matched by comparing a path taken from the source's key with the string
            // out_of_world, not by a tag. An empty key optional gives false and falls through to
            // the melee test.
            return MTSSeatConfig.BLOCK_VOID.get();
        }

        // melee
        if (source.m_7639_() != null
                && source.m_7640_() != null
                && !source.m_269533_(
                DamageTypeTags.f_268524_)
                && !source.m_269533_(
                DamageTypeTags.f_268415_)) {

            // Reached only when no earlier branch matched and both m_7639_() and m_7640_() are
            // non-null.
            return MTSSeatConfig.BLOCK_MELEE.get();
        }

        // Anything left over passes through, including sources where m_7639_() or m_7640_() is
        // null.
        return false;
    }
}
