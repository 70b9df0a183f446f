package minecrafttransportsimulator.entities.instances;

/**
 * Stand-in for MTS's PartSeat: a part that a player can sit in.
 */
public class PartSeat extends APart {
}
