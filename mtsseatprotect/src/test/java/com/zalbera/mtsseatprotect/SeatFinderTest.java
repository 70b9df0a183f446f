/*
 * Checks SeatFinder, which goes from a player through WrapperPlayer to the entity it rides and,
 * when that is a PartSeat, on to the seat's definitions. A seat is protected when its defaultPart
 * matches the configured list, so the first test loads that list before anything else.
 */
package com.zalbera.mtsseatprotect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalbera.mtsseatprotect.mts.SeatFinder;

import java.io.IOException;
import java.util.List;

import minecrafttransportsimulator.entities.instances.APart;
import minecrafttransportsimulator.entities.instances.PartSeat;
import minecrafttransportsimulator.items.components.AItemPart;
import minecrafttransportsimulator.jsondefs.JSONPart;
import minecrafttransportsimulator.jsondefs.JSONSubDefinition;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class SeatFinderTest {

    @Test
    void onlyASeatWhoseDefaultPartMatchesATrimmedEntryIgnoringCaseIsProtected() throws IOException {
        // The entry is padded and mixed-case, and an empty entry is added. Trimming and ignoring
        // case apply to the config entries.
        Host.load("[seat]\nprotectedDefaultParts = [\" QMP_D:Ma_Seat_Invis \", \"\"]\n");
        PartSeat seat = Host.seat("qmp_d:ma_seat_invis");
        Player seated = Host.riding(seat);

        // getSeat returns the very seat object the player rides.
        assertSame(seat, SeatFinder.getSeat(seated));
        assertTrue(SeatFinder.isProtectedSeat(seated));
        // isProtectedSeat accepts a seat as well as a player. A trailing space in the defaultPart
        // itself is not trimmed, so that seat does not match.
        assertFalse(SeatFinder.isProtectedSeat(Host.seat("qmp_d:ma_seat_invis ")));
        // An empty defaultPart does not match the empty entry, and a seat with no placement
        // definition is not protected.
        assertFalse(SeatFinder.isProtectedSeat(Host.seat("")));
        assertFalse(SeatFinder.isProtectedSeat(new PartSeat()));
        assertFalse(SeatFinder.isProtectedSeat(Host.riding(null)));

        // This APart shares the seat's placement definition. Only the PartSeat type counts,
        // whether the part is checked directly or through its rider.
        APart notASeat = new APart();
        notASeat.placementDefinition = seat.placementDefinition;
        assertFalse(SeatFinder.isSeat(notASeat));
        assertFalse(SeatFinder.isSeat(Host.riding(notASeat)));
        assertFalse(SeatFinder.isProtectedSeat(Host.riding(notASeat)));
    }

    /**
     * No config is loaded here because only field reads are checked.
     */
    @Test
    void theSeatsDefinitionFieldsAreReadThroughItsRider() {
        PartSeat seat = Host.seat("qmp_d:ma_seat_invis");
        seat.definition = new JSONPart();
        seat.definition.packID = "qmp_d";
        seat.definition.systemName = "ma_seat_invis";
        seat.subDefinition = new JSONSubDefinition();
        seat.subDefinition.subName = "_red";
        seat.subDefinition.modelName = "seat_model";
        seat.subDefinition.textureName = "seat_red";
        seat.cachedItem = new AItemPart();
        Player seated = Host.riding(seat);

        // The object getters take the seat and return the same instances. The string getters take
        // the rider and read packID and systemName from definition, the three names from
        // subDefinition, and defaultPart from the placement definition.
        assertEquals(
                List.of(seat.definition, seat.subDefinition, seat.placementDefinition, seat.cachedItem,
                        "qmp_d", "ma_seat_invis", "_red", "seat_model", "seat_red", "qmp_d:ma_seat_invis"),
                List.of(
                        SeatFinder.getDefinition(seat),
                        SeatFinder.getSubDefinition(seat),
                        SeatFinder.getPlacementDefinition(seat),
                        SeatFinder.getItem(seat),
                        SeatFinder.getPackID(seated),
                        SeatFinder.getSystemName(seated),
                        SeatFinder.getSubName(seated),
                        SeatFinder.getModelName(seated),
                        SeatFinder.getTextureName(seated),
                        SeatFinder.getDefaultPart(seated)));

        // Riding nothing gives null, and so does passing a null part.
        assertNull(SeatFinder.getDefaultPart(Host.riding(null)));
        assertNull(SeatFinder.getItem(null));
    }
}
