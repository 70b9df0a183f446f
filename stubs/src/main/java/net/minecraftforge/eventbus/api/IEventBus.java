package net.minecraftforge.eventbus.api;

/**
 * Stand-in for Forge's IEventBus, with only what this mod and its host call.
 */
public interface IEventBus {

    void register(Object target);

    /** Calls each subscriber that takes this event; true when the event ended cancelled. */
    boolean post(Event event);
}
