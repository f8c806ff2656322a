/*
 * Robolectric tests for the tail-number screen, which is opened through the options screen's tail
 * card so that it receives the intent the app really builds. One test searches a registration that
 * has a live flight and follows its details button to the flight details screen. The other runs an
 * empty search, a registration with no flight, and a search with no network, and checks the
 * message each one shows.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TailNumberActivityTest {
    private TailNumberActivity screen;

    @Before
    public void openFromOptions() {
        TestSupport.useServer();
        OptionActivity options = Robolectric.buildActivity(OptionActivity.class).setup().get();
        options.tailNumberCard.performClick();
        Intent intent = shadowOf(options).getNextStartedActivity();
        screen = Robolectric.buildActivity(TailNumberActivity.class, intent).setup().get();
    }

    @Test
    public void registrationShowsItsFlightWhoseDetailsOpen() {
        screen.searchInput.setText("A6-EPG");
        screen.searchButton.performClick();
        // The search completes asynchronously, and the list's adapter is set only when results
        // arrive.
        TestSupport.await(() -> screen.flightsStatusList.getAdapter() != null);
        assertEquals(1, screen.flightsStatusList.getAdapter().getItemCount());

        FlightNumberActivityTest.row(screen.flightsStatusList, 0).findViewById(R.id.planeDetails).performClick();
        Intent[] started = new Intent[1];
        // The details screen can be started from a callback, so the test polls for the intent
        // rather than reading it once.
        TestSupport.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(FlightDetailsActivity.class.getName(), started[0].getComponent().getClassName());
        // The flight number and the registration reach the details screen as intent extras.
        assertEquals("EK201", started[0].getStringExtra("flightNumberIata"));
        assertEquals("A6-EPG", started[0].getStringExtra("aircraftRegistration"));
    }

    @Test
    public void emptyUnknownAndOfflineSearchesGiveTheirMessages() {
        screen.searchButton.performClick();
        FlightNumberActivityTest.awaitMessage(screen, screen.getString(R.string.plz_enter_tail_number));
        // A registration that flies nothing live now.
        screen.searchInput.setText("A6-EUQ");
        screen.searchButton.performClick();
        FlightNumberActivityTest.awaitMessage(screen, "No Flights Found!");

        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see itself as offline. The input still holds a
        // registration, so the no-internet message comes from the network check and not from the
        // empty-input check.
        shadowOf(manager).setActiveNetworkInfo(null);
        screen.searchButton.performClick();
        FlightNumberActivityTest.awaitMessage(screen, screen.getString(R.string.no_internet));
    }
}
