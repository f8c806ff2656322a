package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * name and location start null. NearbyAirportAdapter.onCreateViewHolder assigns them right after construction.
 */
public final class AirportViewHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public TextView location;

    public AirportViewHolder(View itemView) {
        super(itemView);
    }
}
