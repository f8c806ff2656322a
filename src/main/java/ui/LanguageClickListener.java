/*
 * Handles a click by its kind. Kind 3 casts the target to an Activity and runs a new OptionHandler
 * built from it. Any other kind casts the target to a FlightNumberFragment and resets its views to
 * the number list with an empty search box.
 */
package ui;

import android.app.Activity;
import android.view.View;

import app.flights2.FlightNumberFragment;
import app.options.OptionHandler;

/**
 * Kind 3: MainActivity's language button. Kind 7: FlightNumberFragment's refresh button, which
 * returns to the flight-number list like FlightNumberActivity.resetSearch.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LanguageClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 3) {
            Activity activity = (Activity) target;
            new OptionHandler(activity, activity).handle();
            return;
        }
        // Every kind except 3 reaches this cast, so the target passed with such a kind must be a
        // FlightNumberFragment or the click throws ClassCastException.
        FlightNumberFragment fragment = (FlightNumberFragment) target;
        fragment.flightsStatusList.setVisibility(View.GONE);
        fragment.flightNumbersList.setVisibility(View.VISIBLE);
        fragment.refreshButton.setVisibility(View.GONE);
        fragment.refreshButton.setClickable(false);
        fragment.searchInput.setText("");
    }
}
