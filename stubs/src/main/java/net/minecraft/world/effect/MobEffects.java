package net.minecraft.world.effect;

/**
 * Stand-in for Minecraft's MobEffects, with the effect that this mod gives.
 */
public final class MobEffects {

    /** DAMAGE_RESISTANCE */
    public static final MobEffect f_19606_ = new MobEffect("resistance");

    private MobEffects() {
    }
}
