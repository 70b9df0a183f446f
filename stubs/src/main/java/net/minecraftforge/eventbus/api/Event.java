package net.minecraftforge.eventbus.api;

/**
 * Stand-in for Forge's Event, with only what this mod calls.
 */
public class Event {

    private boolean canceled;

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
