/*
 * Checks both forms of FlightDetailsActivity from one shared set of string extras. The airport
 * form, flagged by isAirport, shows scheduled and estimated rows. The live form adds the aircraft,
 * speed and position and hides those rows. Each case builds the activity with setup and reads text
 * and visibility by view id.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.calmeno.liveflighttrackerradar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class FlightDetailsActivityTest {
    @Before
    public void setUp() {
        // Clearing the static AdsManager keeps ad state from other test classes out of the details
        // screen.
        AdsManager.instance = null;
    }

    // The extras both callers send (ClickDispatcher2 kinds 6 and 7, then their reply callbacks).
    private static Intent flight() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FlightDetailsActivity.class);
        String[] extras = {"flightNumberIata", "EK201", "flightNumberIcao", "UAE201", "airlineIata", "EK",
                "airlineIcao", "UAE", "airlineName", "Emirates", "depAirportIata", "DXB",
                "depAirportName", "Dubai International Airport", "depCity", "Dubai", "depCountry", "United Arab Emirates",
                "arrAirportIata", "JFK", "arrAirportName", "John F. Kennedy International Airport", "arrCity", "New York",
                "arrCountry", "United States", "departureTerminal", "3", "departureGate", "B12", "departureBaggage", "N/A",
                "arrivalTerminal", "4", "arrivalGate", "N/A", "arrivalBaggage", "7", "status", "active"};
        // The array holds key, value pairs, so k steps by two; an odd length would read past the
        // end.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    private static String text(FlightDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int shown(FlightDetailsActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void airportFormShowsTimetableRowsAndGoesUp() {
        Intent i = flight();
        i.putExtra("isAirport", true);
        i.putExtra("departureTime", "2024-05-01T10:35:00.000");
        // Not landed yet: the timetable entry has no actual arrival time.
        i.putExtra("arrivalTime", (String) null);
        i.putExtra("scheduledDeparture", "2024-05-01T10:30:00.000");
        i.putExtra("estimatedDeparture", "2024-05-01T10:35:00.000");
        i.putExtra("scheduledArrival", "2024-05-01T16:30:00.000");
        i.putExtra("estimatedArrival", "N/A");
        FlightDetailsActivity a = Robolectric.buildActivity(FlightDetailsActivity.class, i).setup().get();

        assertEquals("EK201", text(a, R.id.flightNumberIATA));
        assertEquals("Emirates", text(a, R.id.airlineName));
        assertEquals("Dubai International Airport", text(a, R.id.depAirportName));
        assertEquals("B12", text(a, R.id.depGate));
        // The ISO time is split at T and shown as time over date: 2024-05-01T10:35:00.000 gives
        // 10:35:00.000, a newline, then 2024-05-01.
        assertEquals("10:35:00.000\n2024-05-01", text(a, R.id.departureTime));
        assertEquals("N/A", text(a, R.id.arrivalTime));
        assertEquals(View.VISIBLE, shown(a, R.id.schDep));
        // Scheduled values are shown as given, without the split used for the main times.
        assertEquals("2024-05-01T10:30:00.000", text(a, R.id.depScheduled));
        assertEquals(View.VISIBLE, shown(a, R.id.estDep));
        assertEquals(View.VISIBLE, shown(a, R.id.schArr));
        // An estimated arrival of N/A hides its row, while the scheduled rows with real values
        // stay visible.
        assertEquals(View.GONE, shown(a, R.id.estArr));

        ActionBar bar = a.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The home item goes up by finishing the activity.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void liveFormShowsTimesAndPositionWithoutTimetableRows() {
        Intent i = flight();
        i.putExtra("aircraftRegistration", "A6-EPG");
        i.putExtra("planeSpeed", 905.0);
        i.putExtra("heading", 275.0);
        i.putExtra("altitude", 11582.0);
        i.putExtra("latitude", 41.25);
        i.putExtra("longitude", -30.5);
        i.putExtra("departureTime", "2024-05-01T10:30:00.000");
        i.putExtra("arrivalTime", "N/A");
        FlightDetailsActivity a = Robolectric.buildActivity(FlightDetailsActivity.class, i).setup().get();

        assertEquals("A6-EPG", text(a, R.id.aircraftReg));
        assertEquals("10:30:00.000\n2024-05-01", text(a, R.id.departureTime));
        assertEquals("N/A", text(a, R.id.arrivalTime));
        // A degree sign is appended to the heading. Doubles keep Java's default text, so 905.0
        // keeps its .0.
        assertEquals("275.0\u00B0", text(a, R.id.heading));
        assertEquals("905.0", text(a, R.id.speed));
        assertEquals("-30.5", text(a, R.id.longitude));
        assertEquals("New York", text(a, R.id.arrCity));
        for (int row : new int[]{R.id.estDep, R.id.schDep, R.id.estArr, R.id.schArr}) {
            assertEquals(View.GONE, shown(a, row));
        }
    }
}
