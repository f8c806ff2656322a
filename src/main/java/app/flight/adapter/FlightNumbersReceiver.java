/*
 * On each broadcast, builds a suggestion list from the shared FlightCache, taking registration
 * numbers for kinds 3 and 7 and IATA flight numbers otherwise, and skipping flights that lack the
 * needed part. It then makes a FlightNumberAdapter, hands it to the target screen, and installs it
 * on that screen's list. target is cast by kind, so it must be the matching activity or fragment.
 * The new adapter is filtered at once with the text already in the search field, so a query typed
 * before the data arrived still applies.
 */
package app.flight.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.activities.FlightNumberActivity;
import com.calmeno.liveflighttrackerradar.activities.TailNumberActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.flights.FlightStatus;
import app.flights2.FlightNumberFragment;
import app.flights2.TailNumberFragment;
import common.FlightCache;

/**
 * Fills a suggestion list from the cached live flights. Kind 6 serves FlightNumberActivity
 * (adapter viewType 0), kind 9 FlightNumberFragment (viewType 4), kind 3 TailNumberActivity
 * (registrations, viewType 3), kind 7 TailNumberFragment (registrations, viewType 7).
 * LiveFlightsLoader sends the broadcast.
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
        // With no cache the list stays empty, yet the adapter is still built and attached.
        if (FlightCache.flights != null) {
            for (Object flight : FlightCache.flights) {
                FlightStatus status = (FlightStatus) flight;
                if (kind == 3 || kind == 7) {
                    if (status.getAircraft() != null && status.getAircraft().getRegNumber() != null) {
                        numbers.add(status.getAircraft().getRegNumber());
                    }
                } else if (status.getFlight() != null && status.getFlight().getIataNumber() != null) {
                    numbers.add(status.getFlight().getIataNumber());
                }
            }
        }
        // Only kinds 6 and 9 are remapped. Example: kind 9 gives viewType 4, while kind 7 stays 7.
        FlightNumberAdapter adapter = new FlightNumberAdapter(kind == 6 ? 0 : kind == 9 ? 4 : kind);
        adapter.context = context;
        adapter.items = numbers;
        // items and filteredItems start as the same list object.
        adapter.filteredItems = numbers;
        // A weak reference, so the adapter alone does not keep the activity or fragment alive.
        adapter.owner = new WeakReference(target);
        RecyclerView list;
        if (kind == 6) {
            FlightNumberActivity activity = (FlightNumberActivity) target;
            activity.flightsAdapter = adapter;
            list = activity.flightNumbersList;
            new ItemFilter(adapter, 0).filter(activity.searchInput.getText());
        } else if (kind == 3) {
            TailNumberActivity activity = (TailNumberActivity) target;
            activity.flightsAdapter = adapter;
            list = activity.tailNumbersList;
            new ItemFilter(adapter, 3).filter(activity.searchInput.getText());
        } else if (kind == 7) {
            TailNumberFragment fragment = (TailNumberFragment) target;
            fragment.flightsAdapter = adapter;
            list = fragment.tailNumbersList;
            new ItemFilter(adapter, 7).filter(fragment.searchInput.getText());
        } else {
            FlightNumberFragment fragment = (FlightNumberFragment) target;
            fragment.flightsAdapter = adapter;
            list = fragment.flightNumbersList;
            new ItemFilter(adapter, 4).filter(fragment.searchInput.getText());
        }
        // Each broadcast sets a fresh layout manager and adapter, replacing whatever the list had
        // before.
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }
}
