package app.flights;

import org.json.JSONException;
import org.json.JSONObject;

public final class AirlineLookupTask implements Runnable {
    public final FlightFetcher owner;
    public final JSONObject json;
    public final Airport airline;

    public final int mode;

    public AirlineLookupTask(FlightFetcher owner, JSONObject json, Airport airline, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.json = json;
        this.airline = airline;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // A missing "icaoCode" key throws JSONException, and a code with no matching
                // record throws NullPointerException on .name. Both are caught and printed, and
                // airline keeps its old name.
                try {
                    airline.setName(owner.database.airlineDao().findByIcao(json.getString("icaoCode")).airlineName);
                } catch (RuntimeException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    airline.setName(owner.database.airlineDao().findByIcao(json.getString("icaoCode")).airlineName);
                } catch (RuntimeException | JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
