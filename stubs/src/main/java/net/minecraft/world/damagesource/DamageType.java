package net.minecraft.world.damagesource;

/**
 * Stand-in for Minecraft's DamageType; a damage source names one through its holder.
 */
public class DamageType {
}
