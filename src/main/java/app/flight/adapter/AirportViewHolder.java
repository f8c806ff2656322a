package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import l1.w0_2;

/**
 * name and location start null. NearbyAirportAdapter.f assigns them right after construction.
 */
public final class AirportViewHolder extends w0_2 {

    public TextView name;
    public TextView location;

    public AirportViewHolder(View itemView) {
        super(itemView);
    }
}
