/*
 * Forge mod entry point whose constructor runs when the mod loads. It stores itself in INSTANCE,
 * registers the common config spec, then subscribes DamageHandler's static handlers on the Forge
 * event bus, and logs each step. The handlers read MTSSeatConfig values only when events fire.
 * Registering the config first means the spec is known to Forge before any handler is wired up.
 */
package com.zalbera.mtsseatprotect;

import com.mojang.logging.LogUtils;
import com.zalbera.mtsseatprotect.config.MTSSeatConfig;
import com.zalbera.mtsseatprotect.event.DamageHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(MTSSeatProtect.MOD_ID)
public final class MTSSeatProtect {

    public static final String MOD_ID = "mtsseatprotect";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Assigned in the constructor and null before the mod is constructed.
     */
    public static MTSSeatProtect INSTANCE;

    public MTSSeatProtect() {
        INSTANCE = this;

        LOGGER.info("========================================");
        LOGGER.info("Loading MTS Seat Protect...");
        LOGGER.info("Version : 1.1.0");
        LOGGER.info("========================================");

        registerConfig();
        registerEvents();
        registerLifecycleEvents();

        LOGGER.info("MTS Seat Protect initialized.");
    }

    /* ═════════════════ CONFIG ═════════════════ */

    private void registerConfig() {
        // The COMMON type gives a single config shared by the client and server sides, holding
        // every value that SPEC defines.
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                MTSSeatConfig.SPEC
        );

        LOGGER.info("Common config registered.");
    }

    /* ═════════════════ FORGE EVENTS ═════════════════ */

    private void registerEvents() {
        // Registering the class rather than an instance subscribes only its static @SubscribeEvent
        // methods, here onLivingAttack.
        MinecraftForge.EVENT_BUS.register(DamageHandler.class);
        LOGGER.info("Forge events registered.");
    }

    /* ═════════════════ LIFECYCLE ═════════════════ */

    private void registerLifecycleEvents() {
        FMLJavaModLoadingContext.get()
                .getModEventBus();
        LOGGER.info("Lifecycle initialized.");
    }
}
