/*
 * Runs a deferred page parse for the FlightFetcher held by its ScrollListener. It reads the view,
 * JSON array, offset and limit from the fetcher at run time and passes them to parseArrivals.
 */
package app.flights;

/**
 * ScrollListener posts this with a one second delay. mode 0 parses the arrivals window, and any
 * other value parses the departures window.
 */
public final class ScrollLoadTask implements Runnable {
    public final ScrollListener listener;
    public final int mode;

    public ScrollLoadTask(ScrollListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (mode) {
            // Mode 0 passes the arrivals fields: arrivalsView, arrivalsJson, arrivalsOffset and
            // arrivalsLimit.
            case 0:
                ((FlightFetcher) listener.owner).
                        parseArrivals(
                                ((FlightFetcher) listener.owner).arrivalsView,
                                ((FlightFetcher) listener.owner).arrivalsJson,
                                ((FlightFetcher) listener.owner).arrivalsOffset,
                                ((FlightFetcher) listener.owner).arrivalsLimit);
                break;
            // Departures also go through parseArrivals, only with the departures view, JSON,
            // offset and limit.
            default:
                ((FlightFetcher) listener.owner).
                        parseArrivals(
                                ((FlightFetcher) listener.owner).departuresView,
                                ((FlightFetcher) listener.owner).departuresJson,
                                ((FlightFetcher) listener.owner).departuresOffset,
                                ((FlightFetcher) listener.owner).departuresLimit);
                break;
        }
    }
}
