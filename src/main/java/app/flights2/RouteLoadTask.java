/*
 * Background lookup for the flight at index in owner.flights, run on the app executor. Kind 0
 * resolves the departure airport and kind 1 the arrival airport from owner.database. Each stores
 * city, country, name and coordinates on the owner and posts a TextUpdateTask to the UI thread. On
 * any runtime failure they post PanelAnimationTask (1 for departure, 2 for arrival) and set the
 * fields to "N/A". Any other kind looks up the airline name by its ICAO code.
 */
package app.flights2;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import app.flights.AirportInfo;
import app.flights.FlightStatus;

public final class RouteLoadTask implements Runnable {
    public final int kind;
    public final LiveTrackingFragment owner;
    /**
     * Position in owner.flights, read when run() executes rather than when the task is built.
     */
    public final int index;

    public RouteLoadTask(LiveTrackingFragment owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        int i;
        LiveTrackingFragment owner;
        AirportInfo info;
        switch (kind) {
            case 0:
                i = this.index;
                owner = this.owner;
                // getClass() only forces an early NullPointerException if owner is null.
                owner.getClass();
                try {
                    // ICAO is tried first and IATA second. If both miss, airport is null and the next
                    // field read throws, which leads to the catch below.
                    AirportInfo airport = owner.database.airportDao().findByIcao(((FlightStatus) owner.flights.get(i)).getDeparture().getIcaoCode());
                    if (airport == null) {
                        airport = owner.database.airportDao().findByIata(((FlightStatus) owner.flights.get(i)).getDeparture().getIataCode());
                    }
                    info = airport;
                    owner.depCity = info.city;
                    owner.depCountry = info.country;
                    owner.depAirportName = info.airportName;
                    //renwal of get departure airpot and fill layout
                    owner.requireActivity().runOnUiThread(new TextUpdateTask(owner, info, 0));
                    // Latitude and longitude are parsed from their text. A
                    // non-numeric value throws NumberFormatException after the text update was
                    // already posted.
                    owner.departureLatLng = new LatLng(Double.parseDouble(info.latitude), Double.parseDouble(info.longitude));
                    Log.d("route", "Dep lat Lng: " + owner.departureLatLng);
                }
                catch (RuntimeException e) {
                    owner.requireActivity().runOnUiThread(new PanelAnimationTask(owner, 1));
                    owner.depAirportName = "N/A";
                    owner.depCity = "N/A";
                    owner.depCountry = "N/A";
                    e.printStackTrace();
                }
                return;
            case 1:
                // Same steps as kind 0, for the arrival side, writing the arr* fields and
                // arrivalLatLng.
                i = this.index;
                owner = this.owner;
                owner.getClass();
                try {
                    AirportInfo airport = owner.database.airportDao().findByIcao(((FlightStatus) owner.flights.get(i)).getArrival().getIcaoCode());
                    if (airport == null) {
                        airport = owner.database.airportDao().findByIata(((FlightStatus) owner.flights.get(i)).getArrival().getIataCode());
                    }
                    info = airport;
                    owner.arrCity = info.city;
                    owner.arrCountry = info.country;
                    owner.arrAirportName = info.airportName;
                    // renwal of get destination airpot and fill layout
                    owner.requireActivity().runOnUiThread(new TextUpdateTask(owner, info, 1));
                    owner.arrivalLatLng = new LatLng(Double.parseDouble(info.latitude), Double.parseDouble(info.longitude));
                    Log.d("route", "Arr Lat Lng: " + owner.arrivalLatLng);
                }
                catch (RuntimeException e) {
                    // An arrival failure posts PanelAnimationTask with 2 instead of 1.
                    owner.requireActivity().runOnUiThread(new PanelAnimationTask(owner, 2));
                    owner.arrAirportName = "N/A";
                    owner.arrCity = "N/A";
                    owner.arrCountry = "N/A";
                    e.printStackTrace();
                }
                return;
            default:
                // Any kind other than 0 or 1 looks up the airline; failures are only printed, and
                // no UI task is posted.
                i = this.index;
                owner = this.owner;
                owner.getClass();
                try {
                    // An unknown airline code makes findByIcao return null here, and airlineName
                    // keeps its old value.
                    owner.airlineName = owner.database.airlineDao().findByIcao(((FlightStatus) owner.flights.get(i)).getAirline().getIcaoCode()).airlineName;
                }
                catch (RuntimeException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
