package app.flights;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for routes. The constructor sets no view field, so each starts null until assigned.
 * TextUpdater writes into depAirportNameView and arrAirportNameView.
 */
public final class RouteViewHolder extends RecyclerView.ViewHolder {

    public TextView arrAirportCodeView;
    public TextView callSignView;
    public TextView depAirportNameView;
    public TextView arrAirportNameView;
    public TextView depAirportCodeView;
    public Button detailsButton;

    public RouteViewHolder(View itemView) {
        super(itemView);
    }
}
