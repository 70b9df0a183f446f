/*
 * Shared fixture for the tests. The static block constructs the mod the first time the class is
 * used, which registers its config and subscribes its handler. The helpers then load a config
 * file, build a seat with a given defaultPart, seat a player in it, and build damage sources.
 */
package com.zalbera.mtsseatprotect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import mcinterface1201.WrapperPlayer;

import minecrafttransportsimulator.entities.components.AEntityB_Existing;
import minecrafttransportsimulator.entities.instances.PartSeat;
import minecrafttransportsimulator.jsondefs.JSONPartDefinition;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Does the host's part for the tests: constructs the mod once, as Forge does, and loads its config.
 */
final class Host {

    /**
     * Every test reads and writes this one file, so each load replaces what the previous test
     * left.
     */
    static final Path CONFIG = Path.of("target", "config", "mtsseatprotect-common.toml");

    static {
        // MTSSeatProtectTest expects exactly one registered config, so the mod must be constructed
        // only once.
        new MTSSeatProtect();
    }

    private Host() {
    }

    /** Writes the TOML (or removes the file when null) and loads every registered config from it. */
    static void load(String toml) throws IOException {
        // The file is deleted first, so a null toml leaves no file and the spec writes its
        // defaults.
        Files.deleteIfExists(CONFIG);
        if (toml != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, toml);
        }
        // Each registered spec reads this same file; the mod registers one COMMON config.
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.spec().load(CONFIG);
        }
    }

    static PartSeat seat(String defaultPart) {
        PartSeat seat = new PartSeat();
        seat.placementDefinition = new JSONPartDefinition();
        seat.placementDefinition.defaultPart = defaultPart;
        return seat;
    }

    /**
     * A null entity means the player rides nothing.
     */
    static Player riding(AEntityB_Existing entity) {
        Player player = new Player();
        WrapperPlayer.getWrapperFor(player).setEntityRiding(entity);
        return player;
    }

    @SafeVarargs
    static DamageSource damage(String id, Entity direct, Entity causing, TagKey<DamageType>... tags) {
        // The id goes under the minecraft namespace. The given tags are the only ones the type is
        // in, so passing none makes an untagged type.
        return new DamageSource(
                new Holder<>(new ResourceKey<>(new ResourceLocation("minecraft", id)), Set.of(tags)),
                direct,
                causing);
    }
}
