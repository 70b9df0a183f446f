package minecrafttransportsimulator.entities.instances;

import minecrafttransportsimulator.entities.components.AEntityB_Existing;
import minecrafttransportsimulator.jsondefs.JSONPart;
import minecrafttransportsimulator.jsondefs.JSONPartDefinition;
import minecrafttransportsimulator.jsondefs.JSONSubDefinition;

/**
 * Stand-in for MTS's APart: a part placed on a vehicle, with its definitions.
 */
public class APart extends AEntityB_Existing {

    public JSONPart definition;
    public JSONSubDefinition subDefinition;
    public JSONPartDefinition placementDefinition;
    public Object cachedItem;
}
