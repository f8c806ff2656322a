/*
 * Runs the airport flow against the flight-data server started by TestSupport. Picking an airport
 * from the search suggestions or from the busy-airport list opens ArrivalsDeparturesActivity,
 * whose two fragments list arrivals and departures. Rows are compared with the timetable read from
 * the server directly with Gson, so the app's paging and parsing are checked against a separate
 * reading. Paging is driven by scrolling a laid-out RecyclerView to its end and waiting for the
 * loading HUD to close.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.TestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.flights.TimetableAdapter;
import app.flights.TimetableItem;

@RunWith(RobolectricTestRunner.class)
public class AirportBoardTest {

    @Before
    public void setUp() {
        // Loads TestSupport so the API URL property is set before any activity builds its client.
        TestSupport.useServer();
    }

    @Test
    public void suggestionAndBusyAirportOpenTheirBoards() {
        OptionActivity options = Robolectric.buildActivity(OptionActivity.class).setup().get();
        options.airportCard.performClick();
        AirportArr_Dep search = Robolectric.buildActivity(AirportArr_Dep.class, shadowOf(options).getNextStartedActivity()).setup().get();
        search.searchAirport.requestFocus();
        search.searchAirport.setText("dubai intern");
        // Waits until the suggestion adapter, filled from the server, holds exactly one match for
        // the typed text.
        TestSupport.await(() -> search.searchAirport.getAdapter().getCount() == 1);
        // The test window never gets focus, so the drop-down is opened as the view does on focus.
        search.searchAirport.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        search.searchAirport.setListSelection(0);
        // performCompletion takes the selected row as a tap would, which starts the board with
        // that airport's code and name.
        search.searchAirport.performCompletion();
        ArrivalsDeparturesActivity board = Robolectric.buildActivity(ArrivalsDeparturesActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("DXB", ((TextView) board.findViewById(R.id.shortName)).getText().toString());
        assertEquals("Dubai International Airport", ((TextView) board.findViewById(R.id.name)).getText().toString());

        RecyclerView busy = search.famousAirportsList;
        // The list isn't in a sized window, so it is measured and laid out by hand; without that,
        // findViewHolderForAdapterPosition returns null.
        layout(busy);
        busy.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chosen = shadowOf(search).getNextStartedActivity();
        assertEquals(ArrivalsDeparturesActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals("ATL", chosen.getStringExtra("airportCode"));
        assertEquals("Hartsfield–Jackson Atlanta International Airport", chosen.getStringExtra("airportName"));
    }

    @Test
    public void boardListsEachTypePageByPageAndOpensRow() throws Exception {
        ArrivalsDeparturesActivity board = openBoard("DXB");
        for (String type : new String[] {"arrival", "departure"}) {
            RecyclerView list = list(board, type);
            List<String> expected = timetable("DXB", type);
            // The server holds 58 rows per type for DXB. The first page of 50 leaves 8 for the
            // second page, so the loop's second scroll finds no more data.
            assertEquals(58, expected.size());
            TestSupport.await(() -> flights(list).size() == 50);
            assertEquals(expected.subList(0, 50), flights(list));
            // Scrolled to the end the list gets the next page; at the end of the data, nothing more.
            for (int i = 0; i < 2; i++) {
                layout(list);
                // A million pixels reaches the last row whatever the row height, which triggers
                // the next page.
                list.scrollBy(0, 1000000);
                // Waiting on the HUD rather than on the row count also covers the second scroll,
                // which adds no rows.
                TestSupport.await(() -> !board.loadingHud.isShowing());
            }
            assertEquals(expected, flights(list));
        }
        // FLAG_NOT_TOUCHABLE must be clear once both lists have loaded.
        assertEquals(0, board.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        RecyclerView arrivals = list(board, "arrival");
        arrivals.scrollToPosition(0);
        layout(arrivals);
        arrivals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.planeDetails).performClick();
        // Details start only after an asynchronous step. peek leaves the intent queued for the get
        // that follows.
        TestSupport.await(() -> shadowOf(board).peekNextStartedActivity() != null);
        Intent details = shadowOf(board).getNextStartedActivity();
        assertEquals(FlightDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getBooleanExtra("isAirport", false));
        assertEquals(timetable("DXB", "arrival").get(0), details.getStringExtra("flightNumberIata"));
        assertEquals("DXB", details.getStringExtra("arrAirportIata"));
        Robolectric.buildActivity(FlightDetailsActivity.class, details).setup();
    }

    @Test
    public void airportWithoutFlightsShowsEmptyViewsAndFreesWindow() {
        ArrivalsDeparturesActivity board = openBoard("WUH");
        // For an airport with no flights, the window must still become touchable once loading
        // ends.
        TestSupport.await(() -> (board.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        for (String type : new String[] {"arrival", "departure"}) {
            RecyclerView list = list(board, type);
            TestSupport.await(() -> list.getAdapter() != null);
            assertEquals(0, list.getAdapter().getItemCount());
            // The empty-state text is a sibling of the list, so it is looked up in the list's
            // parent.
            assertEquals(View.VISIBLE, ((View) list.getParent()).findViewById(R.id.loadingText).getVisibility());
        }
    }

    private static ArrivalsDeparturesActivity openBoard(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArrivalsDeparturesActivity.class)
                .putExtra("airportCode", code).putExtra("airportName", code + " airport");
        ArrivalsDeparturesActivity board = Robolectric.buildActivity(ArrivalsDeparturesActivity.class, intent).setup().get();
        TestSupport.await(() -> board.getSupportFragmentManager().getFragments().size() == 2);
        return board;
    }

    private static RecyclerView list(ArrivalsDeparturesActivity board, String type) {
        int id = type.equals("arrival") ? R.id.arrivalsRV : R.id.departuresRV;
        for (Fragment fragment : board.getSupportFragmentManager().getFragments()) {
            // getView must be non-null for each fragment, so this runs only after both have views.
            // The first fragment holding the id wins.
            View found = fragment.getView().findViewById(id);
            if (found != null) {
                return (RecyclerView) found;
            }
        }
        throw new AssertionError(type);
    }

    private static List<String> flights(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        // With no adapter yet the result is empty, so waits on its size can start before the first
        // page arrives.
        if (list.getAdapter() != null) {
            for (TimetableItem item : ((TimetableAdapter) list.getAdapter()).items) {
                numbers.add(item.getFlight().getIataNumber());
            }
        }
        return numbers;
    }

    /** The stand-in's own answer, read without the app's code. */
    private static List<String> timetable(String code, String type) throws Exception {
        // Keeps each row's flight.iataNumber in the server's order, to compare with the adapter's
        // items.
        URL url = new URL(System.getProperty("flightapi.url") + "timetable?key=k&iataCode=" + code + "&type=" + type);
        List<String> numbers = new ArrayList<>();
        try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            for (JsonElement row : new JsonParser().parse(in).getAsJsonArray()) {
                numbers.add(row.getAsJsonObject().getAsJsonObject("flight").get("iataNumber").getAsString());
            }
        }
        return numbers;
    }

    private static void layout(View v) {
        // 1080x1920 px gives room for several rows, so position 0 has a view holder.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }
}
