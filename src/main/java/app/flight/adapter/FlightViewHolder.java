/*
 * Holds one RecyclerView row view and a titleView field that the constructor leaves unset.
 */
package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FlightViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public FlightViewHolder(View view) {
        super(view);
    }
}
