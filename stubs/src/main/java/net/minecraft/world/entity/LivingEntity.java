package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Stand-in for Minecraft's LivingEntity: keeps the effects it is given, the latest one of each kind.
 */
public class LivingEntity extends Entity {

    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    /** getActiveEffects */
    public Collection<MobEffectInstance> m_21220_() {
        return effects.values();
    }
}
