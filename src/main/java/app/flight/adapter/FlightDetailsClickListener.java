/*
 * Opens the flight details screen for one flight when its details button is tapped, for either the
 * LiveTracking activity or a LiveTrackingFragment, chosen by kind. After a network check it shows
 * the loading indicators and builds an Intent from the owner's flights list at index, holding the
 * flight's codes, route names and position. It also starts a background lookup and posts a second
 * task 250 ms later. It then hands the Intent to the owner's fetchFlightDetails with the string
 * "departure". FlightSelectTask creates the kind 0 listener with the selected flight's index once
 * a marker tap has matched a flight.
 */
package app.flight.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.calmeno.liveflighttrackerradar.activities.FlightDetailsActivity;
import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.google.android.material.snackbar.Snackbar;

import app.flights.FlightStatus;
import app.flights2.LiveTrackingFragment;
import app.flights2.RouteLoadTask;
import util.Utils;
import executor.AppExecutors;

/**
 * Kind 0 expects a LiveTracking owner and any other kind expects a LiveTrackingFragment. A mismatch
 * fails the cast.
 */
public final class FlightDetailsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a LiveTracking owner, anything else for a
     * LiveTrackingFragment.
     */
    public final int kind;
    public final Object owner;
    /**
     * Position in the owner's flights list. Each extra reads the list again at this index, so the
     * same flight must still be there when the tap arrives; an index past the end of the list
     * throws IndexOutOfBoundsException.
     */
    public final int index;

    /**
     * Takes index first, then kind and owner, which differs from the field order.
     */
    public FlightDetailsClickListener(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveTracking liveTracking = (LiveTracking) this.owner;
                // Without a connection only a long Snackbar is shown. Nothing else is started and
                // the indicators stay as they were.
                if (!Utils.isNetworkAvailable(liveTracking.activity)) {
                    Snackbar.make(liveTracking.bottomView, "No Internet Connection!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                LiveTracking.loadingBar.setVisibility(View.VISIBLE);
                // The hud is shown only when it is not already up; the fragment branch below calls
                // show without this check.
                if (!LiveTracking.progressHud.isShowing()) {
                    LiveTracking.progressHud.show();
                }
                Intent intent = new Intent(liveTracking.activity, FlightDetailsActivity.class);
                intent.putExtra("flightNumberIata", ((FlightStatus) liveTracking.flights.get(this.index)).getFlight().getIataNumber());
                intent.putExtra("flightNumberIcao", ((FlightStatus) liveTracking.flights.get(this.index)).getFlight().getIcaoNumber());
                intent.putExtra("aircraftRegistration", ((FlightStatus) liveTracking.flights.get(this.index)).getAircraft().getRegNumber());
                intent.putExtra("airlineIata", ((FlightStatus) liveTracking.flights.get(this.index)).getAirline().getIataCode());
                intent.putExtra("airlineIcao", ((FlightStatus) liveTracking.flights.get(this.index)).getAirline().getIcaoCode());
                // RouteLookupTask kind 2 looks up the airline name on the shared executor. It
                // writes only liveTracking.airlineName, which is not put into this Intent.
                AppExecutors.getInstance().executor.execute(new RouteLookupTask(liveTracking, this.index, 2));
                // The new Handler uses this thread's looper, so the posted task can run only after
                // onClick returns. By then every extra below is already in the same Intent object.
                new Handler().postDelayed(new LiveDetailsTask(liveTracking, intent, 28), 250L);
                intent.putExtra("depAirportIata", ((FlightStatus) liveTracking.flights.get(this.index)).getDeparture().getIataCode());
                // depAirportName, depCity and depCountry hold whatever the departure lookup
                // (RouteLookupTask kind 0) last stored, or "N/A" if it failed. onMarkerClick
                // resets only the airport names to "N/A" before that lookup runs.
                intent.putExtra("depAirportName", liveTracking.depAirportName);
                intent.putExtra("depCity", liveTracking.depCity);
                intent.putExtra("depCountry", liveTracking.depCountry);
                intent.putExtra("arrAirportIata", ((FlightStatus) liveTracking.flights.get(this.index)).getArrival().getIataCode());
                intent.putExtra("arrAirportName", liveTracking.arrAirportName);
                intent.putExtra("arrCity", liveTracking.arrCity);
                intent.putExtra("arrCountry", liveTracking.arrCountry);
                // Speed, heading, altitude and coordinates come straight from the FlightStatus,
                // not from the database lookups.
                intent.putExtra("planeSpeed", ((FlightStatus) liveTracking.flights.get(this.index)).getSpeed().getHorizontal());
                intent.putExtra("heading", ((FlightStatus) liveTracking.flights.get(this.index)).getGeography().getDirection());
                intent.putExtra("altitude", ((FlightStatus) liveTracking.flights.get(this.index)).getGeography().getAltitude());
                intent.putExtra("latitude", ((FlightStatus) liveTracking.flights.get(this.index)).getGeography().getLatitude());
                intent.putExtra("longitude", ((FlightStatus) liveTracking.flights.get(this.index)).getGeography().getLongitude());
                intent.putExtra("status", ((FlightStatus) liveTracking.flights.get(this.index)).getStatus());
                // The Intent is handed on here rather than started, together with the loading bar
                // and the index.
                liveTracking.fetchFlightDetails(intent, LiveTracking.loadingBar, this.index, "departure");
                return;
            default:
                // This mirrors kind 0 for a LiveTrackingFragment.
                LiveTrackingFragment liveTrackingFragment = (LiveTrackingFragment) this.owner;
                // The same check as kind 0, but against the fragment's context.
                if (!Utils.isNetworkAvailable(liveTrackingFragment.context)) {
                    Snackbar.make(liveTrackingFragment.bottomView, "No Internet Connection!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                LiveTrackingFragment.loadingBar.setVisibility(View.VISIBLE);
                LiveTrackingFragment.progressHud.show();
                Intent detailsIntent = new Intent(liveTrackingFragment.context, FlightDetailsActivity.class);
                detailsIntent.putExtra("flightNumberIata", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getFlight().getIataNumber());
                detailsIntent.putExtra("flightNumberIcao", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getFlight().getIcaoNumber());
                detailsIntent.putExtra("aircraftRegistration", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getAircraft().getRegNumber());
                detailsIntent.putExtra("airlineIata", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getAirline().getIataCode());
                detailsIntent.putExtra("airlineIcao", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getAirline().getIcaoCode());
                // RouteLoadTask gets the fragment, the index and 2, in the same place as the
                // RouteLookupTask call of kind 0.
                AppExecutors.getInstance().executor.execute(new RouteLoadTask(liveTrackingFragment, this.index, 2));
                // DispatchRunnable gets the fragment, 8 and the same Intent, posted after 250 ms
                // like LiveDetailsTask above. The extras below are therefore in place before it
                // runs.
                new Handler().postDelayed(new DispatchRunnable(liveTrackingFragment, 8, detailsIntent), 250L);
                detailsIntent.putExtra("depAirportIata", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getDeparture().getIataCode());
                detailsIntent.putExtra("depAirportName", liveTrackingFragment.depAirportName);
                detailsIntent.putExtra("depCity", liveTrackingFragment.depCity);
                detailsIntent.putExtra("depCountry", liveTrackingFragment.depCountry);
                detailsIntent.putExtra("arrAirportIata", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getArrival().getIataCode());
                detailsIntent.putExtra("arrAirportName", liveTrackingFragment.arrAirportName);
                detailsIntent.putExtra("arrCity", liveTrackingFragment.arrCity);
                detailsIntent.putExtra("arrCountry", liveTrackingFragment.arrCountry);
                detailsIntent.putExtra("planeSpeed", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getSpeed().getHorizontal());
                detailsIntent.putExtra("heading", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getGeography().getDirection());
                detailsIntent.putExtra("altitude", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getGeography().getAltitude());
                detailsIntent.putExtra("latitude", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getGeography().getLatitude());
                detailsIntent.putExtra("longitude", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getGeography().getLongitude());
                detailsIntent.putExtra("status", ((FlightStatus) liveTrackingFragment.flights.get(this.index)).getStatus());
                liveTrackingFragment.fetchFlightDetails(detailsIntent, LiveTrackingFragment.loadingBar, this.index, "departure");
                return;
        }
    }
}
