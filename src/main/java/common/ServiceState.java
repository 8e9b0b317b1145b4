package common;

/**
 * Set by the services while they run and read by the screens and the services' loops.
 */
public final class ServiceState {
    /**
     * Volatile so the updater threads see a service clearing the flag.
     */
    public static volatile boolean hotspotRunning;
    public static volatile boolean timerRunning;
}
