package app.flights;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for routes. The constructor sets no view field, so each starts null until assigned.
 * TextUpdater writes into routeView and gateText.
 */
public final class RouteViewHolder extends RecyclerView.ViewHolder {

    public TextView timeText;
    public TextView statusView;
    public TextView routeView;
    public TextView gateText;
    public TextView terminalText;
    public Button detailsButton;

    public RouteViewHolder(View itemView) {
        super(itemView);
    }
}
