/*
 * Checks what constructing the mod does, using the construction that Host's static block already
 * performed. One COMMON config holding MTSSeatConfig.SPEC must be registered, and an arrow at a
 * player in a listed seat must be cancelled on the bus. It also checks that mods.toml on the test
 * classpath names MOD_ID.
 */
package com.zalbera.mtsseatprotect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalbera.mtsseatprotect.config.MTSSeatConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class MTSSeatProtectTest {

    @Test
    void constructingTheModRegistersItsConfigAndSubscribesTheHandler() throws IOException {
        // Calling Host.load first triggers Host's static block, so the mod exists before the
        // checks below.
        Host.load(null);

        assertEquals(
                List.of(new ModConfig(ModConfig.Type.COMMON, MTSSeatConfig.SPEC)),
                ModLoadingContext.get().getConfigs());
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(
                Host.riding(Host.seat("qmp_d:ma_seat_invis")),
                Host.damage("arrow", new Entity(), new Entity(), DamageTypeTags.f_268524_),
                1.0F)));
    }

    @Test
    void modsTomlNamesTheModId() throws IOException {
        // If the resource is missing, getResourceAsStream returns null and the read fails the
        // test.
        String toml = new String(
                getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes(),
                StandardCharsets.UTF_8);

        assertTrue(toml.contains("modId = \"" + MTSSeatProtect.MOD_ID + "\""));
    }
}
