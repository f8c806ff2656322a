package app.flights;

import com.calmeno.liveflighttrackerradar.database.AppDatabase;

import executor.AppExecutors;

/**
 * Fills one Route's airport name, city and country from the local database, then posts a
 * TextUpdater to the main thread. Mode 0 handles departure; any other value handles arrival.
 */
public final class AirportLoader implements Runnable {

    public final int mode;
    public final FlightsAdapter adapter;
    public final Route route;
    public final RouteViewHolder holder;

    public AirportLoader(FlightsAdapter adapter, Route route, RouteViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.route = route;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final Route route = this.route;
                // Look up the departure airport in the local database, then show its name on the main thread
                try {
                    // If findByIata returns null, reading info.airportName throws
                    // NullPointerException. The catch below swallows it, and the Route fields keep
                    // their earlier values.
                    AirportInfo info = ((AppDatabase) this.adapter.source).airportDao().findByIata(route.getDepartureIata());
                    route.departureAirportName = info.airportName;
                    route.departureAirportCity = info.city;
                    route.departureAirportCountry = info.country;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // Posted even when the lookup failed, so the row shows whatever name the Route
                // holds, possibly null.
                AppExecutors.getInstance().mainThread.execute(new TextUpdater(this.holder, route, 0));
                break;
            // Covers every mode other than 0, not only 1.
            default:
                final Route route2 = this.route;
                // Same lookup for the arrival airport
                try {
                    AirportInfo info = ((AppDatabase) this.adapter.source).airportDao().findByIata(route2.getArrivalIata());
                    route2.arrivalAirportName = info.airportName;
                    route2.arrivalAirportCity = info.city;
                    route2.arrivalAirportCountry = info.country;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                AppExecutors.getInstance().mainThread.execute(new TextUpdater(this.holder, route2, 1));
                break;
        }
    }
}
