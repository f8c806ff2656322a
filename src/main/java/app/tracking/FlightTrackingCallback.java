package app.tracking;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import java.util.List;

import app.flights.ArrivalInfo;
import app.flights.DepartureInfo;
import app.flights.FlightFetcher;
import app.flights.FlightStatus;
import app.flights.StringSupplier;
import app.flights.TimetableEntry;
import app.text.TextSource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.Utils;

/**
 * Reply of FlightApi.fetchTimetableByFlight for a flight picked in a flight-number or tail-number
 * result list: the timetable's times, terminals, gates and belts go into the details Intent, which
 * is then started. A departure lookup that brings nothing is asked once more as an arrival; after
 * that the details open without these extras.
 */
public final class FlightTrackingCallback implements Callback<List<TimetableEntry>>, TextSource {
    public final FlightFetcher fetcher;
    public final FlightStatus flight;
    public final Intent intent;
    public final ProgressBar progressBar;
    // "departure" or "arrival", as sent.
    public final String type;

    public FlightTrackingCallback(FlightFetcher fetcher, FlightStatus flight, Intent intent, ProgressBar progressBar, String type) {
        this.fetcher = fetcher;
        this.flight = flight;
        this.intent = intent;
        this.progressBar = progressBar;
        this.type = type;
    }

    @Override
    public void onResponse(Call<List<TimetableEntry>> call, Response<List<TimetableEntry>> response) {
        List<TimetableEntry> entries = response.body();
        if (entries == null || entries.isEmpty()) {
            retryOrOpen();
            return;
        }
        // The row of this flight's departure airport, else the first one.
        TimetableEntry entry = entries.get(0);
        for (TimetableEntry candidate : entries) {
            if (flight.getDeparture().getIataCode().equals(candidate.getDeparture().getIataCode())) {
                entry = candidate;
                break;
            }
        }
        DepartureInfo departure = entry.getDeparture();
        ArrivalInfo arrival = entry.getArrival();
        // Scheduled, else estimated, else actual time, else "N/A".
        intent.putExtra("departureTime", (String) Utils.orElseGet(departure.getScheduledTime(), new StringSupplier(this, departure.getEstimatedTime(), departure.getActualTime(), 0)));
        intent.putExtra("arrivalTime", (String) Utils.orElseGet(arrival.getScheduledTime(), new StringSupplier(this, arrival.getEstimatedTime(), arrival.getActualTime(), 1)));
        intent.putExtra("departureTerminal", orNa(departure.getTerminal()));
        intent.putExtra("departureGate", orNa(departure.getGate()));
        intent.putExtra("departureBaggage", orNa(departure.getBaggage()));
        intent.putExtra("arrivalTerminal", orNa(arrival.getTerminal()));
        intent.putExtra("arrivalGate", orNa(arrival.getGate()));
        intent.putExtra("arrivalBaggage", orNa(arrival.getBaggage()));
        open();
    }

    @Override
    public void onFailure(Call<List<TimetableEntry>> call, Throwable t) {
        retryOrOpen();
    }

    private static String orNa(String value) {
        return value == null ? "N/A" : value;
    }

    private void retryOrOpen() {
        if (type.equals("departure")) {
            fetcher.fetchTrackingData(intent, progressBar, flight, "arrival");
        } else {
            open();
        }
    }

    private void open() {
        progressBar.setVisibility(View.GONE);
        fetcher.context.startActivity(intent);
    }
}
