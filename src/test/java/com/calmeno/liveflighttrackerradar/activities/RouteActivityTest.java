/*
 * Robolectric tests cover the airline route browser. Each test seeds the database by running the
 * splash, then opens RouteActivity through the options screen's airline card with the intent that
 * card really starts. The screen shows an airline list that can be filtered; picking an airline
 * replaces it with that airline's routes, and each route row can open flight details. An airline
 * with no routes shows a snackbar and a refresh button that restores the list. Helpers force a
 * layout on a RecyclerView to reach its rows and find an airline's row by its label in the
 * adapter's filtered items.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.flight.adapter.FlightNumberAdapter;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {
    private RouteActivity route;

    @Before
    public void openFromOptions() {
        TestSupport.useServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishing is the sign that its loading is done, so the airline list read from
        // the database is ready.
        TestSupport.await(splash::isFinishing);
        // The splash's start request is drained so it is not mistaken for a later one.
        shadowOf(splash).getNextStartedActivity();
        OptionActivity options = Robolectric.buildActivity(OptionActivity.class).setup().get();
        options.airlineCard.performClick();
        Intent intent = shadowOf(options).getNextStartedActivity();
        // Confirms that the airline card leads here before that intent is used to start the route
        // screen.
        assertEquals(RouteActivity.class.getName(), intent.getComponent().getClassName());
        route = Robolectric.buildActivity(RouteActivity.class, intent).setup().visible().get();
    }

    private View row(RecyclerView list, int position) {
        // Robolectric does not lay lists out by itself, so a phone-sized 1080×1920 pass is forced
        // to create holders for the visible positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int rowOf(String airline) {
        // Uses the adapter's filtered list, so the index matches what the list shows now. It is -1
        // when the label is filtered out or not loaded yet.
        return ((FlightNumberAdapter) route.airlinesRecycler.getAdapter()).filteredItems.indexOf(airline);
    }

    @Test
    public void pickedAirlineShowsItsRoutesAndARouteOpensItsFlight() {
        row(route.airlinesRecycler, rowOf("Emirates, UAE")).performClick();
        TestSupport.await(() -> route.routesRecycler.getAdapter() != null);
        assertEquals(View.GONE, route.airlinesRecycler.getVisibility());
        assertEquals(View.VISIBLE, route.routesRecycler.getVisibility());
        assertEquals(68, route.routesRecycler.getAdapter().getItemCount());
        View first = row(route.routesRecycler, 0);
        TextView depName = first.findViewById(R.id.depAirportName);
        // The departure airport name is filled asynchronously after the row binds, so the test
        // waits for it before checking the row's text.
        TestSupport.await(() -> depName.getText().length() > 0);
        assertEquals("EK226", ((TextView) first.findViewById(R.id.callSign)).getText().toString());
        assertEquals("San Francisco International Airport", depName.getText().toString());
        assertEquals("Dubai International Airport", ((TextView) first.findViewById(R.id.arrAirportName)).getText().toString());

        first.findViewById(R.id.planeDetails).performClick();
        Intent[] started = new Intent[1];
        TestSupport.await(() -> (started[0] = shadowOf(route).getNextStartedActivity()) != null);
        assertEquals(FlightDetailsActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("EK226", started[0].getStringExtra("flightNumberIata"));
        assertEquals("SFO", started[0].getStringExtra("depAirportIata"));
    }

    @Test
    public void filterNarrowsTheAirlineList() {
        int all = route.airlinesRecycler.getAdapter().getItemCount();
        route.airlineSearchField.setText("japan");
        // Matching is expected to ignore case, since lower-case "japan" leaves only the "Japan
        // Airlines, JAL" row.
        TestSupport.await(() -> route.airlinesRecycler.getAdapter().getItemCount() < all);
        assertEquals(1, route.airlinesRecycler.getAdapter().getItemCount());
        // Each row in the airline list is itself a TextView, so its text is read without looking
        // up a child view.
        assertEquals("Japan Airlines, JAL", ((TextView) row(route.airlinesRecycler, 0)).getText().toString());
    }

    @Test
    public void airlineWithoutRoutesShowsItsEmptyStateAndRefreshBringsBackTheAirlines() {
        row(route.airlinesRecycler, rowOf("Emirates, UAE")).performClick();
        TestSupport.await(() -> route.routesRecycler.getVisibility() == View.VISIBLE);
        // Searching "JAL" after Emirates is a case with no routes: the routes list hides and a
        // snackbar reports that no flights were found.
        route.airlineSearchField.setText("JAL");
        route.searchButton.performClick();
        TestSupport.await(() -> route.loadingBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, route.routesRecycler.getVisibility());
        TextView message = route.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No Flights Found!", message.getText().toString());

        route.refreshButton.performClick();
        // Refresh restores the airline list and hides itself. The test then waits for the Emirates
        // row to return, since the list refills after the click.
        assertEquals(View.VISIBLE, route.airlinesRecycler.getVisibility());
        assertEquals(View.GONE, route.refreshButton.getVisibility());
        TestSupport.await(() -> rowOf("Emirates, UAE") >= 0);
    }
}
