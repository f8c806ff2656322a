/*
 * Opens the arrivals and departures screen for a picked airport suggestion. The item text is split
 * on commas, and the first field is passed as the code and the fourth as the name. The search
 * field is cleared and the keyboard is hidden.
 */
package app.flights2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calmeno.liveflighttrackerradar.activities.ArrivalsDeparturesActivity;

/**
 * Airport suggestion picked in AirportSearchFragment: the fragment twin of ItemClickDispatcher
 * kind 0. The item must have at least four comma-separated fields.
 */
public final class AirportItemClickListener implements AdapterView.OnItemClickListener {
    public final AirportSearchFragment fragment;
    public final Activity activity;

    public AirportItemClickListener(AirportSearchFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Commas only split the text and do not trim it. "X, A, B, Name" gives code "X" and name
        // "Name" once the fourth field is trimmed.
        String[] airportParts = parent.getItemAtPosition(position).toString().split(",");
        Intent intent = new Intent(activity, ArrivalsDeparturesActivity.class);
        intent.putExtra("airportCode", airportParts[0]);
        intent.putExtra("airportName", airportParts[3].trim());
        // The field is cleared before the new screen starts.
        fragment.searchField.setText("");
        activity.startActivity(intent);
        LiveTrackingFragment.hideKeyboard(activity);
    }
}
