/*
 * Handles item clicks in a RouteActivity list by reading the clicked item's label; both kinds run
 * identical steps.
 */
package app.flight.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.calmeno.liveflighttrackerradar.activities.RouteActivity;

public final class RouteItemClickListener implements AdapterView.OnItemClickListener {

    public final RouteActivity activity;
    public final int kind;

    public RouteItemClickListener(RouteActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapter, View view, int position, long id) {
        switch (kind) {
            case 0: {
                // getClass() throws NullPointerException when activity is null.
                activity.getClass();
                String selectedItem = adapter.getItemAtPosition(position).toString();
                // Takes the text before the first ", ": "XY, Some Airline" gives "XY", and a label
                // without ", " is kept whole.
                String airlineCode = selectedItem.split(", ")[0];
                break;
            }
            default: {
                activity.getClass();
                String selectedItem = adapter.getItemAtPosition(position).toString();
                String airlineCode = selectedItem.split(", ")[0];
                break;
            }
        }
    }
}
