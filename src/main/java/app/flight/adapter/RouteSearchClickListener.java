/*
 * Handles the route screen's buttons: kind 0 checks the network and the airline field, then shows
 * the loading bar and schedules a ShowResultsTask two seconds later; other kinds open the airline
 * list.
 */
package app.flight.adapter;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.RouteActivity;

import com.google.android.material.snackbar.Snackbar;

import util.Utils;

public final class RouteSearchClickListener implements View.OnClickListener {

    public final RouteActivity activity;
    public final int kind;

    public RouteSearchClickListener(RouteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RouteActivity activity;
        switch (kind) {
            case 0: {
                activity = this.activity;
                if (Utils.isNetworkAvailable(activity.thisActivity)) {
                    // matches("") is true only for an empty string, so unlike the flight search,
                    // spaces-only input counts as filled.
                    if (!activity.airlineSearchField.getText().toString().matches("")) {
                        activity.loadingBar.setVisibility(View.VISIBLE);
                        // A Handler made here uses the current thread's Looper, so on the UI
                        // thread the task runs there after 2000 ms.
                        new Handler().postDelayed(new ShowResultsTask(activity, 9), 2000L);
                    } else {
                        Snackbar.make(activity.routesRecycler.getRootView(), activity.getString(R.string.enter_airline), Snackbar.LENGTH_LONG).show();
                    }
                    // The keyboard is hidden whether or not the field was empty, but not when
                    // offline.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                    View focusedView = activity.getCurrentFocus();
                    if (focusedView == null) {
                        focusedView = new View(activity);
                    }
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                } else {
                    Snackbar.make(activity.routesRecycler.getRootView(), activity.getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                }
                break;
            }
            default:
                this.activity.showAirlinesList(view);
        }
    }
}
