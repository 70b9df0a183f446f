package minecrafttransportsimulator.items.components;

/**
 * Stand-in for MTS's AItemPart: the item a part is made from.
 */
public class AItemPart {
}
