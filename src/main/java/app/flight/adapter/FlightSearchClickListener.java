/*
 * Handles the flight-number search button on FlightNumberActivity and, for other kinds, a reset
 * button. Kind 0 checks the network, then the input, normalizes the query and either starts a
 * fetch through flightsLoader with the loading bar and refresh button shown, or, for one fixed
 * value, only shows a message; in both search outcomes the soft keyboard is hidden.
 */
package app.flight.adapter;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.FlightNumberActivity;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

import util.Utils;

public final class FlightSearchClickListener implements View.OnClickListener {

    public final FlightNumberActivity activity;
    public final int kind;

    public FlightSearchClickListener(FlightNumberActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FlightNumberActivity activity;
        InputMethodManager imm;
        switch (kind) {
            case 0: {
                activity = this.activity;
                // The network is checked first, so when offline the input is not read at all and
                // only the no_internet message appears.
                if (Utils.isNetworkAvailable(activity.self)) {
                    String query = activity.searchInput.getText().toString();
                    // Input made only of spaces counts as empty.
                    if (!query.replace(" ", "").matches("")) {
                        // "ab 12" becomes "AB12". Only plain spaces are removed, and the
                        // upper-casing follows no locale's rules.
                        String formattedQuery = query.replace(" ", "").toUpperCase(Locale.ROOT);
                        Log.d("flight", "search");
                        // Only the exact normalized text "XXD" skips the fetch; because of the
                        // normalization, input "x xd" also lands in the else branch.
                        if (!formattedQuery.equals("XXD")) {
                            activity.flightsLoader.fetchByFlightNumber(formattedQuery);
                            // The bar and refresh button appear once the search
                            // has been started.
                            activity.loadingBar.setVisibility(View.VISIBLE);
                            activity.refreshButton.setVisibility(View.VISIBLE);
                            activity.refreshButton.setClickable(true);
                            imm = (InputMethodManager) activity.getSystemService("input_method");
                            View focusedView = activity.getCurrentFocus();
                            // With nothing focused, a fresh unattached View stands in so
                            // getWindowToken has a receiver and no NullPointerException occurs.
                            if (focusedView == null) {
                                focusedView = new View(activity);
                            }
                            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        } else {
                            imm = (InputMethodManager) activity.getSystemService("input_method");
                            View focusedView = activity.getCurrentFocus();
                            if (focusedView == null) {
                                focusedView = new View(activity);
                            }
                            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                            activity = activity.self;
                            Snackbar.make(view, activity.getString(R.string.only_live_flights), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        // Reached for empty or spaces-only input; the keyboard stays open in this
                        // case and in the offline case.
                        Snackbar.make(view, activity.getString(R.string.plz_enter_flight_number), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(view, activity.getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                }
                break;
            }
            default:
                // Any kind other than 0 hands the clicked view to resetSearch.
                this.activity.resetSearch(view);
        }
    }
}
