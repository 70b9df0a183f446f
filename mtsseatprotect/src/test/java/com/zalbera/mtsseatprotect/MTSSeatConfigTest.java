/*
 * Checks MTSSeatConfig through Host.load. A missing file is written with defaults and comments,
 * hand-edited values are read back, and invalid values are reset to their defaults and written
 * back to the file.
 */
package com.zalbera.mtsseatprotect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalbera.mtsseatprotect.config.MTSSeatConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class MTSSeatConfigTest {

    private static final List<String> DEFAULT_PARTS =
            List.of("qmp_d:ma_seat_invis", "qmp_d:ma_seat_stand_invis");

    @Test
    void missingFileIsWrittenWithDefaultsAndComments() throws IOException {
        // With no file, the spec creates it and fills every key with its default and comment.
        Host.load(null);
        String file = Files.readString(Host.CONFIG);

        for (String line : List.of(
                "[seat]",
                "protectedDefaultParts = [\"qmp_d:ma_seat_invis\", \"qmp_d:ma_seat_stand_invis\"]",
                "[damage]",
                "#Cancel melee damage.",
                "blockMelee = true",
                "blockDrown = false",
                "[backup]",
                "useResistance = false")) {
            assertTrue(file.contains(line), line);
        }
    }

    @Test
    void editedValuesAreRead() throws IOException {
        // blockProjectile is left out of the file, so it keeps its default, which is checked as
        // true below.
        Host.load("[seat]\nprotectedDefaultParts = [\"a:b\"]\n[damage]\nblockFall = true\nblockMelee = false\n");

        assertEquals(List.of("a:b"), MTSSeatConfig.PROTECTED_DEFAULT_PARTS.get());
        assertTrue(MTSSeatConfig.BLOCK_FALL.get());
        assertFalse(MTSSeatConfig.BLOCK_MELEE.get());
        assertTrue(MTSSeatConfig.BLOCK_PROJECTILE.get());
    }

    @Test
    void wrongValuesFallBackToTheirDefaults() throws IOException {
        // Because the list holds a number, the whole list is refused and not just that element.
        // The string "no" is not a boolean.
        Host.load("[seat]\nprotectedDefaultParts = [\"a:b\", 3]\n[damage]\nblockMelee = \"no\"\n");

        assertEquals(DEFAULT_PARTS, MTSSeatConfig.PROTECTED_DEFAULT_PARTS.get());
        assertTrue(MTSSeatConfig.BLOCK_MELEE.get());
        // A refused value is corrected in the file as well as in memory.
        assertTrue(Files.readString(Host.CONFIG).contains("blockMelee = true"));
    }
}
