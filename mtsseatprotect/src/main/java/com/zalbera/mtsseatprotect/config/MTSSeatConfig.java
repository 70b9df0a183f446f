/*
 * Declares the mod's common config: a list of seat defaultPart ids that mark a seat as protected,
 * one toggle for each damage category, and a backup toggle. The static block defines every value
 * in three sections (seat, damage, backup), each opened by push and closed by pop, and builds SPEC
 * last. MTSSeatProtect registers SPEC. SeatFinder reads the list, DamageFilter reads the damage
 * toggles, and DamageHandler reads the backup toggle.
 */
package com.zalbera.mtsseatprotect.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class MTSSeatConfig {

    /**
     * Assigned at the end of the static block, after every value has been defined, so the single
     * registration in MTSSeatProtect covers all of them.
     */
    public static final ForgeConfigSpec SPEC;

    /* ================= SEAT ================= */

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> PROTECTED_DEFAULT_PARTS;

    /* ================= DAMAGE ================= */

    public static final ForgeConfigSpec.BooleanValue BLOCK_MELEE;
    /**
     * Each damage toggle is consulted only for sources that DamageFilter sorts into its category.
     * A source that fits no category is never blocked, whatever these values are.
     */
    public static final ForgeConfigSpec.BooleanValue BLOCK_PROJECTILE;
    public static final ForgeConfigSpec.BooleanValue BLOCK_EXPLOSION;
    public static final ForgeConfigSpec.BooleanValue BLOCK_FIRE;
    public static final ForgeConfigSpec.BooleanValue BLOCK_MAGIC;
    public static final ForgeConfigSpec.BooleanValue BLOCK_VOID;
    public static final ForgeConfigSpec.BooleanValue BLOCK_FALL;
    public static final ForgeConfigSpec.BooleanValue BLOCK_DROWN;

    /* ================= BACKUP ================= */

    public static final ForgeConfigSpec.BooleanValue USE_RESISTANCE;

    static {
        // A single builder is shared by all three sections, and each push/pop pair below nests
        // keys under a section name.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        /* ================= SEAT ================= */

        builder.push("seat");

        // Stored as seat.protectedDefaultParts. The validator accepts any String element, and the
        // list may be empty, in which case no seat counts as protected. SeatFinder trims each
        // entry and compares it ignoring case, so " QMP_D:ma_seat_invis" still matches a
        // defaultPart of qmp_d:ma_seat_invis.
        PROTECTED_DEFAULT_PARTS = builder
                .comment(
                        "Protected vehicle seat defaultPart values.",
                        "These values are read from the vehicle JSON's defaultPart field.",
                        "Format: packID:systemName",
                        "Example:",
                        "qmp_d:ma_seat_invis",
                        "qmp_d:ma_seat_stand_invis"
                )
                .defineListAllowEmpty(
                        List.of("protectedDefaultParts"),
                        List.of(
                                "qmp_d:ma_seat_invis",
                                "qmp_d:ma_seat_stand_invis"
                        ),
                        value -> value instanceof String
                );

        // Pop returns to the root, so the next push opens a sibling section named damage instead
        // of nesting it under seat.
        builder.pop();

        /* ================= DAMAGE ================= */

        builder.push("damage");

        // Only melee and projectile default to true. The other six categories pass through unless
        // they are enabled in the config.
        BLOCK_MELEE = builder
                .comment("Cancel melee damage.")
                .define("blockMelee", true);

        BLOCK_PROJECTILE = builder
                .comment("Cancel projectile damage.")
                .define("blockProjectile", true);

        BLOCK_EXPLOSION = builder
                .comment("Cancel explosion damage.")
                .define("blockExplosion", false);

        BLOCK_FIRE = builder
                .comment("Cancel fire damage.")
                .define("blockFire", false);

        BLOCK_MAGIC = builder
                .comment("Cancel magic damage.")
                .define("blockMagic", false);

        BLOCK_VOID = builder
                .comment("Cancel void damage.")
                .define("blockVoid", false);

        BLOCK_FALL = builder
                .comment("Cancel fall damage.")
                .define("blockFall", false);

        BLOCK_DROWN = builder
                .comment("Cancel drowning damage.")
                .define("blockDrown", false);

        builder.pop();

        /* ================= BACKUP ================= */

        builder.push("backup");

        // Read only after a hit has already been cancelled, so it adds to cancellation and never
        // replaces it.
        USE_RESISTANCE = builder
                .comment(
                        "Apply Resistance effect as a backup.",
                        "Normally this should remain false."
                )
                .define("useResistance", false);

        builder.pop();

        // Built after all defines, so the spec holds the seat, damage and backup sections.
        SPEC = builder.build();
    }

    private MTSSeatConfig() {
    }
}
