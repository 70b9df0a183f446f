package net.minecraft.world.effect;

/**
 * Stand-in for Minecraft's MobEffectInstance: an effect given for a number of ticks.
 */
public record MobEffectInstance(
        MobEffect effect,
        int duration,
        int amplifier,
        boolean ambient,
        boolean visible,
        boolean showIcon) {
}
