/*
 * Resolves the selected flight's airports and airline from the local database on a background
 * thread. It stores the results in LiveTracking fields, which FlightDetailsClickListener later
 * copies into the details Intent. FlightSelectTask starts kinds 0 and 1 when a marker is matched,
 * and FlightDetailsClickListener starts kind 2. Inside run, any RuntimeException is caught,
 * including one from a lookup that finds nothing.
 */
package app.flight.adapter;

import android.util.Log;

import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.google.android.gms.maps.model.LatLng;

import app.flights.AirportInfo;
import app.flights.FlightStatus;

/**
 * Runs on the executor. Kind 0 handles departure, 1 handles arrival, and any other value loads the
 * airline name into airlineName. UI changes go through runOnUiThread.
 */
public final class RouteLookupTask implements Runnable {
    public final int kind;
    public final LiveTracking tracking;
    /**
     * Position of the flight in tracking.flights. It is read when the task runs, so that flight
     * must still be at this position then.
     */
    public final int index;

    public RouteLookupTask(LiveTracking liveTracking, int index, int kind) {
        this.kind = kind;
        this.tracking = liveTracking;
        this.index = index;
    }

    @Override
    public final void run() {
        AirportInfo airport;
        switch (this.kind) {
            case 0:
                int departureIndex = this.index;
                try {
                    // ICAO is tried first and IATA only when ICAO finds nothing. If both miss,
                    // reading airport.city throws NullPointerException and the catch sets N/A.
                    airport = this.tracking.database.airportDao().findByIcao(((FlightStatus) this.tracking.flights.get(departureIndex)).getDeparture().getIcaoCode());
                    if (airport == null) {
                        airport = this.tracking.database.airportDao().findByIata(((FlightStatus) this.tracking.flights.get(departureIndex)).getDeparture().getIataCode());
                    }
                    // Stored here for FlightDetailsClickListener, which copies them into the
                    // details Intent.
                    this.tracking.depCity = airport.city;
                    this.tracking.depCountry = airport.country;
                    this.tracking.depAirportName = airport.airportName;
                    // The name text is set through runOnUiThread because this code runs on the
                    // executor thread, not the UI thread.
                    this.tracking.runOnUiThread(new RouteTextUpdateTask(this.tracking, airport, 0));
                    // latitude and longitude are parsed from their text. If
                    // parsing fails, the name text was already posted, but the catch posts "N/A"
                    // afterwards and resets the fields.
                    this.tracking.departureLatLng = new LatLng(Double.parseDouble(airport.latitude), Double.parseDouble(airport.longitude));
                    Log.d("route", "Dep lat Lng: " + this.tracking.departureLatLng);
                    return;
                } catch (RuntimeException e) {
                    // UiUpdateTask kind 1 shows N/A in the departure name text.
                    this.tracking.runOnUiThread(new UiUpdateTask(this.tracking, 1));
                    this.tracking.depAirportName = "N/A";
                    this.tracking.depCity = "N/A";
                    this.tracking.depCountry = "N/A";
                    e.printStackTrace();
                    return;
                }
            case 1:
                int arrivalIndex = this.index;
                try {
                    // Same order as for the departure: ICAO first, then IATA.
                    airport = this.tracking.database.airportDao().findByIcao(((FlightStatus) this.tracking.flights.get(arrivalIndex)).getArrival().getIcaoCode());
                    if (airport == null) {
                        airport = this.tracking.database.airportDao().findByIata(((FlightStatus) this.tracking.flights.get(arrivalIndex)).getArrival().getIataCode());
                    }
                    this.tracking.arrCity = airport.city;
                    this.tracking.arrCountry = airport.country;
                    this.tracking.arrAirportName = airport.airportName;
                    this.tracking.runOnUiThread(new RouteTextUpdateTask(this.tracking, airport, 1));
                    // A parse failure here is caught below in the same way as a missing airport.
                    this.tracking.arrivalLatLng = new LatLng(Double.parseDouble(airport.latitude), Double.parseDouble(airport.longitude));
                    Log.d("route", "Arr Lat Lng: " + this.tracking.arrivalLatLng);
                    return;
                } catch (RuntimeException e) {
                    // UiUpdateTask kind 2 shows N/A in the arrival name text, and the arrival
                    // fields get N/A as well.
                    this.tracking.runOnUiThread(new UiUpdateTask(this.tracking, 2));
                    this.tracking.arrAirportName = "N/A";
                    this.tracking.arrCity = "N/A";
                    this.tracking.arrCountry = "N/A";
                    e.printStackTrace();
                    return;
                }
            default:
                int airlineIndex = this.index;
                try {
                    // The airline is looked up by ICAO only. If nothing is found, the exception is
                    // logged and airlineName keeps its old value.
                    this.tracking.airlineName = this.tracking.database.airlineDao().findByIcao(((FlightStatus) this.tracking.flights.get(airlineIndex)).getAirline().getIcaoCode()).airlineName;
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
