package minecrafttransportsimulator.jsondefs;

/**
 * Stand-in for MTS's JSONPartDefinition: where a part sits on a vehicle, and the part put there by default.
 */
public class JSONPartDefinition {

    public String defaultPart;
}
