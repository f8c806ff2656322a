package app.flight.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.activities.FlightNumberActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.flights.FlightStatus;
import app.flights2.FlightNumberFragment;
import common.FlightCache;

/**
 * Fills a flight-number suggestion list from the cached live flights. Kind 6 serves
 * FlightNumberActivity (adapter viewType 0), kind 9 FlightNumberFragment (viewType 4).
 */
public final class FlightNumbersReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public FlightNumbersReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ArrayList<String> numbers = new ArrayList<>();
        if (FlightCache.flights != null) {
            for (Object flight : FlightCache.flights) {
                FlightStatus status = (FlightStatus) flight;
                if (status.getFlight() != null && status.getFlight().getIataNumber() != null) {
                    numbers.add(status.getFlight().getIataNumber());
                }
            }
        }
        FlightNumberAdapter adapter = new FlightNumberAdapter(kind == 6 ? 0 : 4);
        adapter.context = context;
        adapter.items = numbers;
        adapter.filteredItems = numbers;
        adapter.owner = new WeakReference(target);
        RecyclerView list;
        if (kind == 6) {
            FlightNumberActivity activity = (FlightNumberActivity) target;
            activity.flightsAdapter = adapter;
            list = activity.flightNumbersList;
        } else {
            FlightNumberFragment fragment = (FlightNumberFragment) target;
            fragment.flightAdapter = adapter;
            list = fragment.flightNumbersList;
        }
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }
}
