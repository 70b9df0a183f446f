package minecrafttransportsimulator.entities.components;

/**
 * Stand-in for MTS's AEntityB_Existing: an MTS entity that exists in the world.
 */
public class AEntityB_Existing {
}
