/*
 * Feeds a RecyclerView list of flights in one of two modes, fixed by which constructor runs. Mode
 * 0 shows FlightStatus rows, or FlightDetails rows mixed into the same list. Mode 1 shows Route
 * rows and queues background airport-name lookups for rows that lack them. Both modes inflate
 * flights_item and fill the same six views. Each mode keeps its list in a different Object field,
 * so getItemCount, onBindViewHolder and the constructors must agree on which field that is. Both
 * constructors create a FlightFetcher from the context and progress bar.
 */
package app.flights;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.flight.adapter.ClickDispatcher;
import app.flight.adapter.ClickDispatcher2;
import executor.AppExecutors;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.PlaneDetailsActivity;
import com.calmeno.liveflighttrackerradar.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class FlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FlightFetcher loader;
    public final Context context;
    /**
     * Holds the route list in mode 1 but the ProgressBar in mode 0. It is only cast to a list in
     * mode 1 code.
     */
    public final Object flights;
    /**
     * Holds the AppDatabase in mode 1 and the status list in mode 0. It is only cast to a list in
     * mode 0 code.
     */
    public final Object source;

    // 0 lists flight statuses, 1 lists routes
    public final int mode;

    public FlightsAdapter(Context context, ArrayList<Route> flightList, ProgressBar progressBar) {
        this.mode = 1;
        this.context = context;
        this.flights = flightList;
        this.loader = new FlightFetcher(context, progressBar);
        this.source = AppDatabase.getInstance(context);
    }

    /**
     * The list may hold FlightStatus and FlightDetails items side by side. onBindViewHolder tells
     * them apart per row.
     */
    public FlightsAdapter(Context context, List<FlightStatus> statusList, ProgressBar progressBar) {
        this.mode = 0;
        this.context = context;
        this.source = statusList;
        this.flights = progressBar;
        this.loader = new FlightFetcher(context, progressBar);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode){
            case 0:
                // Both modes inflate the same layout and fill the same views.
                View timetableItem = LayoutInflater.from(context).inflate(R.layout.flights_item, parent, false);
                TimetableViewHolder timetableHolder = new TimetableViewHolder(timetableItem);
                timetableHolder.callSignView = (TextView) timetableItem.findViewById(R.id.callSign);
                timetableHolder.depAirportCodeView = (TextView) timetableItem.findViewById(R.id.depAirportCode);
                timetableHolder.depAirportNameView = (TextView) timetableItem.findViewById(R.id.depAirportName);
                timetableHolder.arrAirportCodeView = (TextView) timetableItem.findViewById(R.id.arrAirportCode);
                timetableHolder.arrAirportNameView = (TextView) timetableItem.findViewById(R.id.arrAirportName);
                timetableHolder.detailsButton = (Button) timetableItem.findViewById(R.id.planeDetails);
                return timetableHolder;
            case 1:
                View routeItem = LayoutInflater.from(context).inflate(R.layout.flights_item, parent, false);
                RouteViewHolder routeHolder = new RouteViewHolder(routeItem);
                routeHolder.callSignView = (TextView) routeItem.findViewById(R.id.callSign);
                routeHolder.depAirportCodeView = (TextView) routeItem.findViewById(R.id.depAirportCode);
                routeHolder.depAirportNameView = (TextView) routeItem.findViewById(R.id.depAirportName);
                routeHolder.arrAirportCodeView = (TextView) routeItem.findViewById(R.id.arrAirportCode);
                routeHolder.arrAirportNameView = (TextView) routeItem.findViewById(R.id.arrAirportName);
                routeHolder.detailsButton = (Button) routeItem.findViewById(R.id.planeDetails);
                return routeHolder;
        }
        // Both constructors set mode to 0 or 1, so this null is reached only for another mode
        // value.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int pos;
        switch (mode){
            case 0:
                // Uses the holder's current adapter position rather than the position argument.
                pos = holder.getAdapterPosition();
                TimetableViewHolder statusHolder = (TimetableViewHolder) holder;
                // TestActivity's search hands FlightDetails rows to the status constructor.
                if (((List) source).get(pos) instanceof FlightDetails) {
                    bindDetails(statusHolder, (FlightDetails) ((List) source).get(pos));
                    break;
                }
                FlightStatus status = ((List<FlightStatus>) source).get(pos);
                statusHolder.callSignView.setText(status.getFlight().getNumber());
                statusHolder.depAirportCodeView.setText(status.getDeparture().getIataCode());
                statusHolder.arrAirportCodeView.setText(status.getArrival().getIataCode());
                statusHolder.depAirportNameView.setText(status.getDeparture().airportName);
                statusHolder.arrAirportNameView.setText(status.getArrival().airportName);

                statusHolder.detailsButton.setOnClickListener(
                        new ClickDispatcher2(this, 7, statusHolder)
                );
                break;

            case 1:
                pos = holder.getAdapterPosition();
                Route route = ((List<Route>) flights).get(pos);
                RouteViewHolder routeHolder = (RouteViewHolder) holder;
                // The call sign joins the airline IATA code and the flight number with no
                // separator, so "BA" and "123" give "BA123". concat throws NullPointerException if
                // either part is null.
                String flightNumber = route.getAirlineIata().concat(route.getFlightNumber());
                routeHolder.callSignView.setText(flightNumber);
                routeHolder.depAirportCodeView.setText(route.getDepartureIata());
                routeHolder.depAirportNameView.setText(route.departureAirportName);
                routeHolder.arrAirportCodeView.setText(route.getArrivalIata());
                routeHolder.arrAirportNameView.setText(route.arrivalAirportName);

                // The listener receives the same joined flight number that the row displays.
                routeHolder.detailsButton.setOnClickListener(new ClickDispatcher(this, route, flightNumber));

                // Missing airport names are looked up in the background
                if (route.departureAirportName == null || route.departureAirportName.isEmpty()) {
                    // Passing 0 asks the loader for the departure name and 1 for the arrival name.
                    // A row missing both queues two tasks. A row bound again before the names
                    // arrive queues the lookups again.
                    AppExecutors.getInstance().executor.execute(new AirportLoader(this, route, routeHolder, 0));
                }

                if (route.arrivalAirportName == null || route.arrivalAirportName.isEmpty()) {
                    AppExecutors.getInstance().executor.execute(new AirportLoader(this, route, routeHolder, 1));
                }

                break;
        }
    }

    /**
     * Builds the details Intent first and then reads the row text back out of its extras by key.
     * The row therefore shows the values that PlaneDetailsActivity is started with when the button
     * is tapped.
     */
    private void bindDetails(TimetableViewHolder holder, FlightDetails details) {
        Intent intent = details.putExtras(new Intent(context, PlaneDetailsActivity.class));
        holder.callSignView.setText(intent.getStringExtra("flightNumberIata"));
        holder.depAirportCodeView.setText(intent.getStringExtra("depAirportIata"));
        holder.depAirportNameView.setText(intent.getStringExtra("depAirportName"));
        holder.arrAirportCodeView.setText(intent.getStringExtra("arrAirportIata"));
        holder.arrAirportNameView.setText(intent.getStringExtra("arrAirportName"));
        holder.detailsButton.setOnClickListener(v -> context.startActivity(intent));
    }

    @Override
    public int getItemCount() {
        // The count comes from the same field that onBindViewHolder reads for the mode. Any mode
        // other than 0 or 1 gives an empty list.
        switch (mode){
            case 0:
                return ((List<FlightStatus>) source).size();
            case 1:
                return ((List<Route>) flights).size();
        }
        return 0;
    }
}
