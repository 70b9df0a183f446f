package minecrafttransportsimulator.jsondefs;

/**
 * Stand-in for MTS's JSONSubDefinition: one variant of a definition.
 */
public class JSONSubDefinition {

    public String subName;
    public String modelName;
    public String textureName;
}
