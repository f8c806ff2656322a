/*
 * Click listener that holds an AirlineFragment and a mode. On each click, in either mode, it reads
 * the clicked item's string form and splits it on ", ".
 */
package app.flights2;

import android.view.View;
import android.widget.AdapterView;

public final class FlightItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final AirlineFragment target;

    public FlightItemClickListener(AirlineFragment airlineFragment, int mode) {
        this.mode = mode;
        this.target = airlineFragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Mode 0 and every other mode run the same steps, so the mode chosen at construction does
        // not change the result.
        switch (this.mode) {
            case 0:
                parent.getItemAtPosition(position).toString().split(", ");
                return;
            default:
                parent.getItemAtPosition(position).toString().split(", ");
                return;
        }
    }
}
