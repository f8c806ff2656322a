/*
 * Copies an airport's name, city and country into a DepartureInfo. The airport is read from
 * owner.database by the "icaoCode" of the JSON object, or by its "iataCode" when no ICAO match
 * exists. The same steps run whatever mode holds, and any lookup or JSON error is printed and
 * swallowed.
 */
package app.flights;

import com.calmeno.liveflighttrackerradar.database.AppDatabase;

import org.json.JSONException;
import org.json.JSONObject;

public final class DepartureInfoTask implements Runnable {
    public final FlightFetcher owner;
    public final JSONObject json;
    public final DepartureInfo info;

    public final int mode;

    public DepartureInfoTask(FlightFetcher owner, JSONObject json, DepartureInfo info, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.json = json;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AppDatabase database = owner.database;
                try {
                    // Look the airport up by ICAO code, falling back to the IATA code
                    AirportInfo airport = database.airportDao().findByIcao(json.getString("icaoCode"));
                    // A null result only moves the search on to "iataCode". If that key is absent,
                    // a JSONException is thrown and caught below, and info is left untouched.
                    if (airport == null) {
                        airport = database.airportDao().findByIata(json.getString("iataCode"));
                    }
                    // A null airport from both lookups fails here with NullPointerException.
                    // Because nothing is assigned before this line, info never ends up with some
                    // fields updated and others not.
                    info.airportName = airport.airportName;
                    info.city = airport.city;
                    info.country = airport.country;
                } catch (RuntimeException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                AppDatabase database = owner.database;
                try {
                    AirportInfo airport = database.airportDao().findByIcao(json.getString("icaoCode"));
                    if (airport == null) {
                        airport = database.airportDao().findByIata(json.getString("iataCode"));
                    }
                    info.airportName = airport.airportName;
                    info.city = airport.city;
                    info.country = airport.country;
                } catch (RuntimeException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
