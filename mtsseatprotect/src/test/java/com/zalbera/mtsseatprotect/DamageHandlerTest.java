/*
 * Posts LivingAttackEvent on Forge's bus and checks whether it comes back cancelled; the mod's
 * handler was subscribed when Host constructed the mod. A hit is spared only when a player rides a
 * seat whose defaultPart is listed in the loaded config and the flag for the damage's category is
 * on.
 */
package com.zalbera.mtsseatprotect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import org.junit.jupiter.api.Test;

class DamageHandlerTest {

    private static final DamageSource ARROW =
            Host.damage("arrow", new Entity(), new Entity(), DamageTypeTags.f_268524_);
    private static final DamageSource FALL =
            Host.damage("fall", null, null, DamageTypeTags.f_268549_);

    /**
     * The bus returns whether a handler cancelled the event, so true means the hit was blocked.
     */
    private static boolean attack(LivingEntity entity, DamageSource source) {
        return MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity, source, 1.0F));
    }

    @Test
    void onlyAPlayerInAListedSeatIsSparedAnEnabledCategory() throws IOException {
        // With no file, the defaults are written and loaded: qmp_d:ma_seat_invis is listed, arrows
        // are blocked and falls are not.
        Host.load(null);
        Player seated = Host.riding(Host.seat("qmp_d:ma_seat_invis"));

        assertTrue(attack(seated, ARROW));
        assertFalse(attack(seated, FALL));
        // A player riding nothing, a player in an unlisted seat and a non-player are all left
        // unprotected.
        assertFalse(attack(Host.riding(null), ARROW));
        assertFalse(attack(Host.riding(Host.seat("other:seat")), ARROW));
        assertFalse(attack(new LivingEntity(), ARROW));
    }

    @Test
    void resistanceIsGivenOnBlockedHitsOnlyWhenOn() throws IOException {
        // Only useResistance is written, so the other keys take their defaults and arrows stay
        // blocked.
        Host.load("[backup]\nuseResistance = true\n");
        Player seated = Host.riding(Host.seat("qmp_d:ma_seat_invis"));

        // Fall damage is not blocked, so no effect is given.
        attack(seated, FALL);
        assertTrue(seated.m_21220_().isEmpty());
        attack(seated, ARROW);
        // Resistance for 5 ticks at amplifier 255, not ambient, not visible and without an icon.
        assertEquals(
                List.of(new MobEffectInstance(MobEffects.f_19606_, 5, 255, false, false, false)),
                List.copyOf(seated.m_21220_()));

        // Loading with no file sets useResistance back to its default, off. A new player is used
        // because the first still holds its effect.
        Host.load(null);
        Player other = Host.riding(Host.seat("qmp_d:ma_seat_invis"));
        assertTrue(attack(other, ARROW));
        assertTrue(other.m_21220_().isEmpty());
    }
}
