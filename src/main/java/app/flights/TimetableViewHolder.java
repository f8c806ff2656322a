/*
 * RecyclerView row holder for timetable entries, with the same views as RouteViewHolder; the
 * constructor assigns none of them, so each stays null until set.
 */
package app.flights;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TimetableViewHolder extends RecyclerView.ViewHolder {

    public TextView callSignView;
    public TextView arrAirportCodeView;
    public TextView depAirportNameView;
    public TextView arrAirportNameView;
    public TextView depAirportCodeView;
    public Button detailsButton;

    public TimetableViewHolder(View itemView) {
        super(itemView);
    }
}
