/*
 * Cancels attacks on players seated in a protected MTS seat when the damage category is enabled.
 * onLivingAttack checks, in order, that the target is a Player, that SeatFinder reports a
 * protected seat, and that DamageFilter wants the source blocked. Any failed check returns and
 * leaves the event untouched. After cancelling, it may apply an effect and logs the damage key at
 * debug level.
 */
package com.zalbera.mtsseatprotect.event;

import com.zalbera.mtsseatprotect.MTSSeatProtect;
import com.zalbera.mtsseatprotect.config.MTSSeatConfig;
import com.zalbera.mtsseatprotect.damage.DamageFilter;
import com.zalbera.mtsseatprotect.mts.SeatFinder;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class DamageHandler {

    private DamageHandler() {
    }

    @SubscribeEvent
    public static void onLivingAttack(
            LivingAttackEvent event) {

        // Any living entity that is not a Player is left alone, even if it is seated.
        if (!(event.getEntity()
                instanceof Player player)) {
            return;
        }

        // The seat lookup runs before the filter, so sources hitting players who are not seated
        // never reach DamageFilter.
        if (!SeatFinder.isProtectedSeat(player)) {
            return;
        }

        if (!DamageFilter.shouldBlock(
                event.getSource())) {
            return;
        }

        /* blocked */
        event.setCanceled(true);

        // Runs only after cancellation. The MobEffectInstance takes duration 5 ticks, amplifier
        // 255, and false for ambient, visible particles and show icon.
        if (MTSSeatConfig.USE_RESISTANCE.get()) {
            player.m_7292_(new MobEffectInstance(
                    MobEffects.f_19606_,
                    5,
                    255,
                    false,
                    false,
                    false
            ));
        }

        // Guarded so the key string is built only when debug logging is on. A source with no key
        // logs "unknown".
        if (MTSSeatProtect.LOGGER.isDebugEnabled()) {
            MTSSeatProtect.LOGGER.debug(
                    "Blocked damage for protected MTS seat: {}",
                    event.getSource()
                            .m_269150_()
                            .m_203543_()
                            .map(key ->
                                    key.m_135782_()
                                            .toString()
                            )
                            .orElse("unknown")
            );
        }
    }
}
