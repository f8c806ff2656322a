/*
 * Holds the row TextView that FlightNumberAdapter fills with a filtered string and a click
 * listener for viewType 0.
 */
package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FlightNumberHolder extends RecyclerView.ViewHolder {
    /**
     * flightNumberText stays null until FlightNumberAdapter.onCreateViewHolder assigns it.
     */
    public TextView flightNumberText;

    public FlightNumberHolder(View itemView) {
        super(itemView);
    }
}
