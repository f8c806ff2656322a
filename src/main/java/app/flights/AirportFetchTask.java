package app.flights;

import org.json.JSONException;
import org.json.JSONObject;

public final class AirportFetchTask implements Runnable {
    public final FlightFetcher owner;
    public final JSONObject json;
    public final Airport sink;

    public final int mode;

    public AirportFetchTask(FlightFetcher owner, JSONObject json, Airport sink, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.json = json;
        this.sink = sink;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // A missing "icaoCode" key throws JSONException, and a code with no matching
                // record throws NullPointerException on .name. Both are caught and printed, and
                // sink keeps its old name.
                try {
                    sink.setName(owner.database.airlineDao().findByIcao(json.getString("icaoCode")).airlineName);
                } catch (RuntimeException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    sink.setName(owner.database.airlineDao().findByIcao(json.getString("icaoCode")).airlineName);
                } catch (RuntimeException | JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
