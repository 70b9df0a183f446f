package mcinterface1201;

import java.util.Map;
import java.util.WeakHashMap;

import minecrafttransportsimulator.entities.components.AEntityB_Existing;
import net.minecraft.world.entity.player.Player;

/**
 * Stand-in for MTS's WrapperPlayer: one wrapper a player, which knows what the player rides.
 */
public class WrapperPlayer {

    private static final Map<Player, WrapperPlayer> WRAPPERS = new WeakHashMap<>();

    private AEntityB_Existing entityRiding;

    public static WrapperPlayer getWrapperFor(Player player) {
        return WRAPPERS.computeIfAbsent(player, p -> new WrapperPlayer());
    }

    public AEntityB_Existing getEntityRiding() {
        return entityRiding;
    }

    /** Seats the player in the entity, as MTS does when a player gets in; null gets out. */
    public void setEntityRiding(AEntityB_Existing entity) {
        entityRiding = entity;
    }
}
