package com.zalbera.mtsseatprotect.example;

import com.zalbera.mtsseatprotect.MTSSeatProtect;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Set;

import mcinterface1201.WrapperPlayer;

import minecrafttransportsimulator.entities.instances.PartSeat;
import minecrafttransportsimulator.jsondefs.JSONPartDefinition;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Does the host's part: loads the mod as Forge does, seats one player in an MTS seat whose
 * defaultPart is the first argument, and lets that player take each damage type id that follows.
 */
public final class Example {

    public static void main(String[] args) throws IOException {
        // Forge's part: construct the @Mod class, then load each config it registered.
        String modId = MTSSeatProtect.class.getAnnotation(Mod.class).value();
        new MTSSeatProtect();
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.spec().load(Path.of(
                    "config",
                    modId + "-" + config.type().name().toLowerCase(Locale.ROOT) + ".toml"));
        }

        // The game's part: one player gets into the seat, then takes each damage.
        PartSeat seat = new PartSeat();
        seat.placementDefinition = new JSONPartDefinition();
        seat.placementDefinition.defaultPart = args[0];
        Player player = new Player();
        WrapperPlayer.getWrapperFor(player).setEntityRiding(seat);

        for (int i = 1; i < args.length; i++) {
            boolean cancelled = MinecraftForge.EVENT_BUS.post(
                    new LivingAttackEvent(player, damage(args[i]), 1.0F));
            System.out.println(args[i] + ": " + (cancelled ? "cancelled" : "taken")
                    + (player.m_21220_().isEmpty() ? "" : ", effects " + player.m_21220_()));
        }
    }

    /** A source of that vanilla damage type, with its vanilla tags and an attacker where one causes it. */
    private static DamageSource damage(String id) {
        Set<TagKey<DamageType>> tags = switch (id) {
            case "arrow" -> Set.of(DamageTypeTags.f_268524_);
            case "fireball" -> Set.of(DamageTypeTags.f_268524_, DamageTypeTags.f_268745_);
            case "player_explosion" -> Set.of(DamageTypeTags.f_268415_);
            case "in_fire" -> Set.of(DamageTypeTags.f_268745_);
            case "fall" -> Set.of(DamageTypeTags.f_268549_);
            case "drown" -> Set.of(DamageTypeTags.f_268581_);
            case "magic" -> Set.of(DamageTypeTags.f_268731_);
            default -> Set.of();
        };
        Entity attacker = Set.of("arrow", "fireball", "player_explosion", "player_attack").contains(id)
                ? new Entity()
                : null;
        // A projectile or an explosion hits through an entity of its own; an attack hits directly.
        Entity direct = attacker == null || id.equals("player_attack") ? attacker : new Entity();
        return new DamageSource(
                new Holder<>(new ResourceKey<>(new ResourceLocation("minecraft", id)), tags),
                direct,
                attacker);
    }
}
