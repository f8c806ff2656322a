/*
 * Covers the flight-number search screen opened from OptionActivity's card. Typing filters the
 * suggestions, and a search or a picked suggestion shows the flight's status row. That row opens
 * FlightDetailsActivity with the flight's extras. Each case empties FlightCache first, so the
 * screen loads its suggestions from the server itself. Messages are found by walking the decor
 * view for a snackbar text, and rows by laying the list out by hand.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import app.flight.adapter.FlightNumberAdapter;
import common.FlightCache;
import executor.AppExecutors;

@RunWith(RobolectricTestRunner.class)
public class FlightNumberActivityTest {
    private FlightNumberActivity screen;

    @Before
    public void openFromOptions() {
        TestSupport.useServer();
        // No live map ran before: the screen loads the live flights for its suggestions itself.
        FlightCache.flights = new ArrayList();
        OptionActivity options = Robolectric.buildActivity(OptionActivity.class).setup().get();
        options.flightNumberCard.performClick();
        // The intent queued by the options card is reused, so the screen gets whatever extras the
        // card sets.
        Intent intent = shadowOf(options).getNextStartedActivity();
        screen = Robolectric.buildActivity(FlightNumberActivity.class, intent).setup().get();
    }

    /**
     * Lays the list out at 1080x1920 px on every call, so calling it again after data changes
     * returns the row's current view.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for a snackbar with this text anywhere in the screen. */
    static void awaitMessage(Activity activity, String text) {
        TestSupport.await(() -> shows(activity.getWindow().getDecorView(), text));
    }

    /**
     * Depth-first: a snackbar text view answers with its own text, and any other view group asks
     * each child in turn.
     */
    private static boolean shows(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return text.equals(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void flightNumberShowsItsFlightWhoseDetailsOpen() {
        // SplashActivity runs until it finishes; the intent it starts is taken off the queue and
        // ignored.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.await(splash::isFinishing);
        shadowOf(splash).getNextStartedActivity();
        // Holds the database lookups back until the row has been drawn once.
        CountDownLatch lookups = new CountDownLatch(1);
        // The task blocks the executor thread on the latch, so lookups queued behind it wait. An
        // interrupt restores the flag and lets the task end.
        AppExecutors.getInstance().executor.execute(() -> {
            try {
                lookups.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Lower case with a space still finds EK201, as the later extras show.
        screen.searchInput.setText("ek 201");
        screen.searchButton.performClick();
        TestSupport.await(() -> screen.flightsStatusList.getAdapter() != null);
        assertEquals(1, screen.flightsStatusList.getAdapter().getItemCount());
        View first = row(screen.flightsStatusList, 0);
        // Airport codes come straight from the flight reply, so they show before the lookups are
        // released.
        assertEquals("DXB", ((TextView) first.findViewById(R.id.depAirportCode)).getText().toString());
        assertEquals("JFK", ((TextView) first.findViewById(R.id.arrAirportCode)).getText().toString());
        // The airport names come from the database after the row is first drawn.
        lookups.countDown();
        // The row is laid out again, since the name arrives after the first bind.
        TestSupport.await(() -> "Dubai International Airport".equals(
                ((TextView) row(screen.flightsStatusList, 0).findViewById(R.id.depAirportName)).getText().toString()));

        first.findViewById(R.id.planeDetails).performClick();
        Intent[] started = new Intent[1];
        // The assignment keeps the intent, because getNextStartedActivity removes it from the
        // queue.
        TestSupport.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(FlightDetailsActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("EK201", started[0].getStringExtra("flightNumberIata"));
        assertEquals("A6-EPG", started[0].getStringExtra("aircraftRegistration"));
        assertEquals("B33", started[0].getStringExtra("departureGate"));
        assertEquals("9", started[0].getStringExtra("arrivalBaggage"));
        FlightDetailsActivity details = Robolectric.buildActivity(FlightDetailsActivity.class, started[0]).setup().get();
        assertEquals("EK201", ((TextView) details.findViewById(R.id.flightNumberIATA)).getText().toString());
    }

    @Test
    public void emptyLiveOnlyUnknownAndOfflineSearchesGiveTheirMessages() {
        // Empty input asks for a number, xx d gives the live-only message, and ZZ999 reaches the
        // server and finds nothing.
        screen.searchButton.performClick();
        awaitMessage(screen, screen.getString(R.string.plz_enter_flight_number));
        screen.searchInput.setText("xx d");
        screen.searchButton.performClick();
        awaitMessage(screen, screen.getString(R.string.only_live_flights));
        screen.searchInput.setText("ZZ999");
        screen.searchButton.performClick();
        awaitMessage(screen, "No Flights Found!");
        // After a search with no result, the loading bar is hidden again.
        assertEquals(View.GONE, screen.loadingBar.getVisibility());

        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a search that otherwise succeeds gives the no-internet message.
        shadowOf(manager).setActiveNetworkInfo(null);
        screen.searchInput.setText("EK201");
        screen.searchButton.performClick();
        awaitMessage(screen, screen.getString(R.string.no_internet));
    }

    @Test
    public void typingFiltersSuggestionsAndASuggestionSearches() {
        RecyclerView suggestions = screen.flightNumbersList;
        TestSupport.await(() -> suggestions.getAdapter() != null);
        int all = suggestions.getAdapter().getItemCount();
        assertTrue(all > 1);
        // Lower-case k20 still matches, and every shown number contains upper-case K20.
        screen.searchInput.setText("k20");
        TestSupport.await(() -> suggestions.getAdapter().getItemCount() < all);
        ArrayList<String> shown = ((FlightNumberAdapter) suggestions.getAdapter()).filteredItems;
        assertTrue(shown.contains("EK201"));
        for (String number : shown) {
            assertTrue(number, number.contains("K20"));
        }

        // A suggestion's index in filteredItems is its adapter position, used to find the row to
        // tap.
        row(suggestions, shown.indexOf("EK201")).performClick();
        assertEquals(View.GONE, suggestions.getVisibility());
        TestSupport.await(() -> screen.flightsStatusList.getAdapter() != null);
        assertEquals("EK201", screen.searchInput.getText().toString());
        assertEquals(1, screen.flightsStatusList.getAdapter().getItemCount());

        // Refresh shows the suggestions again and hides the status list.
        screen.refreshButton.performClick();
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(View.GONE, screen.flightsStatusList.getVisibility());
    }
}
