package app.flights2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the busy-airports list on the airport tab; NearbyAirportAdapter assigns the views.
 */
public final class AirportHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView location;

    public AirportHolder(View itemView) {
        super(itemView);
    }
}
