package adclient;

/**
 * Holds the object that owns a pending step: DispatchRunnable op 0 sets the splash screen, op 6
 * reads a FlightFetcher.
 */
public final class TaskHolder {
    public Object owner;

    public final void reset() {
        owner = null;
    }
}
