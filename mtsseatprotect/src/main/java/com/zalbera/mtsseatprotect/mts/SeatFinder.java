/*
 * Finds the MTS seat a Minecraft player is riding and decides whether that seat is protected. find
 * looks the player up through WrapperPlayer and succeeds only when the ridden entity is a
 * PartSeat. Every method taking a Player builds on find and returns empty, false or null
 * otherwise. Protection compares the seat placement's defaultPart with the configured list. The
 * other getters read fields of the part's definition, sub-definition, placement definition or
 * cached item, and return null when the part or that object is null.
 */
package com.zalbera.mtsseatprotect.mts;

import com.zalbera.mtsseatprotect.config.MTSSeatConfig;

import java.util.Optional;

import mcinterface1201.WrapperPlayer;

import minecrafttransportsimulator.entities.instances.APart;
import minecrafttransportsimulator.entities.instances.PartSeat;
import minecrafttransportsimulator.items.components.AItemPart;
import minecrafttransportsimulator.jsondefs.JSONPart;
import minecrafttransportsimulator.jsondefs.JSONPartDefinition;
import minecrafttransportsimulator.jsondefs.JSONSubDefinition;

import net.minecraft.world.entity.player.Player;

public final class SeatFinder {

    private SeatFinder() {
    }

    /* ================= CORE ================= */

    public static Optional<PartSeat> find(
            Player player) {

        // A null player returns empty before the wrapper lookup is reached.
        if (player == null) {
            return Optional.empty();
        }

        WrapperPlayer wrapper =
                WrapperPlayer.getWrapperFor(player);

        // A null wrapper is treated the same as a player who is not seated.
        if (wrapper == null) {
            return Optional.empty();
        }

        // Riding any other entity, or nothing, counts as having no seat.
        if (wrapper.getEntityRiding()
                instanceof PartSeat seat) {
            return Optional.of(seat);
        }

        return Optional.empty();
    }

    /**
     * Returns null when the player is not seated, so callers must check for null.
     */
    public static PartSeat getSeat(Player player) {
        return find(player)
                .orElse(null);
    }

    public static boolean isSeat(Player player) {
        return find(player).isPresent();
    }

    /**
     * A pure type check, so a null part gives false.
     */
    public static boolean isSeat(APart part) {
        return part instanceof PartSeat;
    }

    /* ================= PROTECTION ================= */

    public static boolean isProtectedSeat(
            Player player) {

        // The PartSeat from find goes to the APart overload below, and a player without a seat
        // gives false.
        return find(player)
                .map(SeatFinder::isProtectedSeat)
                .orElse(false);
    }

    public static boolean isProtectedSeat(
            APart part) {

        // Protection depends on the placement's defaultPart, not on the part's own packID or
        // systemName, so config entries must match the defaultPart value.
        String defaultPart =
                getDefaultPart(part);

        // A null or blank value never matches, even when the config list holds a blank entry.
        if (defaultPart == null
                || defaultPart.isBlank()) {
            return false;
        }

        // Each entry is trimmed and compared ignoring case, but defaultPart itself is not trimmed.
        // The entry "QMP_D:ma_seat_invis " matches qmp_d:ma_seat_invis, while a defaultPart of "
        // qmp_d:ma_seat_invis" matches nothing. An empty list returns false.
        for (String id : MTSSeatConfig
                .PROTECTED_DEFAULT_PARTS
                .get()) {

            if (defaultPart.equalsIgnoreCase(
                    id.trim())) {
                return true;
            }
        }

        return false;
    }

    /* ================= CORE REF ================= */

    public static JSONPart getDefinition(
            APart part) {

        if (part == null) {
            return null;
        }

        return part.definition;
    }

    public static JSONSubDefinition getSubDefinition(
            APart part) {

        if (part == null) {
            return null;
        }

        return part.subDefinition;
    }

    public static JSONPartDefinition getPlacementDefinition(
            APart part) {

        if (part == null) {
            return null;
        }

        return part.placementDefinition;
    }

    public static AItemPart getItem(
            APart part) {

        if (part == null) {
            return null;
        }

        // cachedItem is cast to AItemPart here, so this getter returns that type.
        return (AItemPart) part.cachedItem;
    }

    /* ================= FAST ACCESS ================= */

    public static String getPackID(
            APart part) {

        JSONPart definition =
                getDefinition(part);

        // Null when either the part or its definition is null.
        return definition == null
                ? null
                : definition.packID;
    }

    public static String getSystemName(
            APart part) {

        JSONPart definition =
                getDefinition(part);

        return definition == null
                ? null
                : definition.systemName;
    }

    public static String getSubName(
            APart part) {

        JSONSubDefinition sub =
                getSubDefinition(part);

        // Null when either the part or its sub-definition is null. The model and texture getters
        // below follow the same rule.
        return sub == null
                ? null
                : sub.subName;
    }

    public static String getModelName(
            APart part) {

        JSONSubDefinition sub =
                getSubDefinition(part);

        return sub == null
                ? null
                : sub.modelName;
    }

    public static String getTextureName(
            APart part) {

        JSONSubDefinition sub =
                getSubDefinition(part);

        return sub == null
                ? null
                : sub.textureName;
    }

    public static String getDefaultPart(
            APart part) {

        // Reads the placement definition, which the config comment ties to the vehicle JSON,
        // rather than the part's own definition.
        JSONPartDefinition placement =
                getPlacementDefinition(part);

        return placement == null
                ? null
                : placement.defaultPart;
    }

    /* ================= PLAYER SHORTCUTS ================= */

    public static String getPackID(
            Player player) {

        // These shortcuts return null both when the player is not seated and when a link in the
        // chain is null, so callers cannot tell the two cases apart.
        return find(player)
                .map(SeatFinder::getPackID)
                .orElse(null);
    }

    public static String getSystemName(
            Player player) {

        return find(player)
                .map(SeatFinder::getSystemName)
                .orElse(null);
    }

    public static String getSubName(
            Player player) {

        return find(player)
                .map(SeatFinder::getSubName)
                .orElse(null);
    }

    public static String getModelName(
            Player player) {

        return find(player)
                .map(SeatFinder::getModelName)
                .orElse(null);
    }

    public static String getTextureName(
            Player player) {

        return find(player)
                .map(SeatFinder::getTextureName)
                .orElse(null);
    }

    public static String getDefaultPart(
            Player player) {

        // Returns the raw, untrimmed value that isProtectedSeat compares against the config list.
        return find(player)
                .map(SeatFinder::getDefaultPart)
                .orElse(null);
    }
}
