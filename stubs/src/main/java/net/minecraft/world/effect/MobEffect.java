package net.minecraft.world.effect;

/**
 * Stand-in for Minecraft's MobEffect: a kind of effect, by name.
 */
public record MobEffect(String name) {
}
