package minecrafttransportsimulator.jsondefs;

/**
 * Stand-in for MTS's JSONPart: a part's pack definition.
 */
public class JSONPart {

    public String packID;
    public String systemName;
}
