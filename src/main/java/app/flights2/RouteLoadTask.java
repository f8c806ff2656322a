package app.flights2;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import app.flights.AirportInfo;
import app.flights.FlightStatus;

/**
 * Background database lookup for the flight at index. Kind 0 handles the departure airport, 1 the
 * arrival airport, and any other kind the airline name. View changes are posted to the UI thread.
 */
public final class RouteLoadTask implements Runnable {
    public final int kind;
    public final LiveTrackingFragment owner;
    public final int index;

    public RouteLoadTask(LiveTrackingFragment owner, int i, int i2) {
        this.kind = i2;
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final void run() {
        int i;
        LiveTrackingFragment owner;
        AirportInfo t;
        switch (kind) {
            case 0:
                i = this.index;
                owner = this.owner;
                owner.getClass();
                try {
                    // ICAO is tried first and IATA second. If both miss, k is null and the next
                    // field read throws, which leads to the catch below.
                    AirportInfo k = owner.database.airportDao().findByIcao(((FlightStatus) owner.flights.get(i)).getDeparture().getIcaoCode());
                    if (k == null) {
                        k = owner.database.airportDao().findByIata(((FlightStatus) owner.flights.get(i)).getDeparture().getIataCode());
                    }
                    t = k;
                    owner.arrivalName = t.airportCity;
                    owner.planeStatus = t.airportCountry;
                    owner.callSign = t.airportName;
                    //renwal of get departure airpot and fill layout
                    owner.requireActivity().runOnUiThread(new TextUpdateTask(owner, t, 0));
                    // Latitude and longitude are parsed from airportState and airportTimezone. A
                    // non-numeric value throws NumberFormatException after the text update was
                    // already posted.
                    owner.lastMarkerPosition = new LatLng(Double.parseDouble(t.airportState), Double.parseDouble(t.airportTimezone));
                    Log.d("route", "Dep lat Lng: " + owner.lastMarkerPosition);
                }
                catch (RuntimeException e) {
                    // On failure the panel update is posted and the placeholders are set to "N/A".
                    owner.requireActivity().runOnUiThread(new PanelAnimationTask(owner, 1));
                    owner.callSign = "N/A";
                    owner.arrivalName = "N/A";
                    owner.planeStatus = "N/A";
                    e.printStackTrace();
                }
                return;
            case 1:
                i = this.index;
                owner = this.owner;
                owner.getClass();
                try {
                    AirportInfo k = owner.database.airportDao().findByIcao(((FlightStatus) owner.flights.get(i)).getArrival().getIcaoCode());
                    if (k == null) {
                        k = owner.database.airportDao().findByIata(((FlightStatus) owner.flights.get(i)).getArrival().getIataCode());
                    }
                    t = k;
                    owner.arrivalCode = t.airportCity;
                    owner.departureName = t.airportCountry;
                    owner.departureCode = t.airportName;
                    // renwal of get destination airpot and fill layout
                    owner.requireActivity().runOnUiThread(new TextUpdateTask(owner, t, 1));
                    owner.selectedPosition = new LatLng(Double.parseDouble(t.airportState), Double.parseDouble(t.airportTimezone));
                    Log.d("route", "Arr Lat Lng: " + owner.selectedPosition);
                }
                catch (RuntimeException e) {
                    // Same failure path as the departure lookup, with panel update 2.
                    owner.requireActivity().runOnUiThread(new PanelAnimationTask(owner, 2));
                    owner.departureCode = "N/A";
                    owner.arrivalCode = "N/A";
                    owner.departureName = "N/A";
                    e.printStackTrace();
                }
                return;
            default:
                i = this.index;
                owner = this.owner;
                owner.getClass();
                try {
                    // An unknown airline code makes findByIcao return null here, and searchText
                    // keeps its old value.
                    owner.searchText = owner.database.airlineDao().findByIcao(((FlightStatus) owner.flights.get(i)).getAirline().getIcaoCode()).airlineName;
                }
                catch (RuntimeException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
