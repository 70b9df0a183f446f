/*
 * Forge entry point for the mod, constructed once by the loader through the @Mod annotation. The
 * constructor publishes the instance, registers the common config spec, subscribes DamageHandler
 * on the Forge event bus, then fetches the mod event bus. Each step logs a line, so the log shows
 * how far loading got.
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

/**
 * MTS Seat Protect 主 Mod 類別
 */
@Mod(MTSSeatProtect.MOD_ID)
public final class MTSSeatProtect {

    public static final String MOD_ID = "mtsseatprotect";

    public static final Logger LOGGER = LogUtils.getLogger();

    /** 靜態引用，指向本 Mod 實例 */
    public static MTSSeatProtect INSTANCE;

    // ── Constructor ──────────────────────────────────────

    public MTSSeatProtect() {
        // Assigned first, before any registration, so the static reference is non-null for the
        // rest of construction; it stays null until Forge builds the mod.
        INSTANCE = this;

        LOGGER.info("========================================");
        LOGGER.info("Loading MTS Seat Protect...");
        LOGGER.info("Version : 1.0.0");
        LOGGER.info("========================================");

        // 1. 配置
        registerConfig();

        // 2. Forge 事件
        registerEvents();

        // 3. Lifecycle
        registerLifecycleEvents();

        LOGGER.info("MTS Seat Protect initialized.");
    }

    // ── 註冊配置 ─────────────────────────────────────────

    private void registerConfig() {
        // Registering the spec under COMMON lets Forge load and fill the config values on both
        // client and server.
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                MTSSeatConfig.SPEC
        );
        LOGGER.info("Common config registered.");
    }

    // ── 註冊 Forge 事件 ──────────────────────────────────

    private void registerEvents() {
        // 將 DamageHandler 的靜態事件方法註冊到 Forge 事件匯流排
        MinecraftForge.EVENT_BUS.register(DamageHandler.class);
        LOGGER.info("Forge events registered.");
    }

    // ── 註冊 Lifecycle 事件 ──────────────────────────────

    private void registerLifecycleEvents() {
        // 取得 Mod 事件匯流排，目前未註冊任何監聽器
        FMLJavaModLoadingContext.get().getModEventBus();
        LOGGER.info("Lifecycle initialized.");
    }
}
