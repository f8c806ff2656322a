package common;

import java.util.ArrayList;

/**
 * The last live flights (FlightStatus) the map loaded, for screens that open before a new load.
 */
public final class FlightCache {
    public static ArrayList flights = new ArrayList();

    private FlightCache() {
    }
}
