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
 * Kind 0 expects a LiveTracking owner and any other kind expects a FlightMapFragment. A mismatch
 * fails the cast.
 */
public final class FlightDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int index;

    public FlightDetailsClickListener(int index, int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveTracking liveTracking = (LiveTracking) this.owner;
                // When offline, only a snackbar appears and no loading state is set.
                if (!Utils.isNetworkAvailable(liveTracking.activity)) {
                    Snackbar.make(liveTracking.bottomView, "No Internet Connection!", 0).show();
                    return;
                }
                LiveTracking.loadingBar.setVisibility(0);
                if (!LiveTracking.progressHud.isShowing()) {
                    LiveTracking.progressHud.show();
                }
                Intent intent = new Intent(liveTracking.activity, FlightDetailsActivity.class);
                // index refers to flights as it was when this listener was created.
                intent.putExtra("flightNumberIata", ((FlightStatus) liveTracking.flights.get(this.index)).getFlight().getIataNumber());
                intent.putExtra("flightNumberIcao", ((FlightStatus) liveTracking.flights.get(this.index)).getFlight().getIcaoNumber());
                intent.putExtra("aircraftRegistration", ((FlightStatus) liveTracking.flights.get(this.index)).getAircraft().getRegNumber());
                intent.putExtra("airlineIata", ((FlightStatus) liveTracking.flights.get(this.index)).getAirline().getIataCode());
                intent.putExtra("airlineIcao", ((FlightStatus) liveTracking.flights.get(this.index)).getAirline().getIcaoCode());
                AppExecutors.getInstance().executor.execute(new RouteLookupTask(liveTracking, this.index, 2));
                // The Handler posts to the current thread. Since onClick runs on that thread, the
                // task cannot run until every extra below has been added to this same intent.
                new Handler().postDelayed(new LiveDetailsTask(liveTracking, intent, 28), 250L);
                intent.putExtra("depAirportIata", ((FlightStatus) liveTracking.flights.get(this.index)).getDeparture().getIataCode());
                // These values come from RouteLookupTask runs started at selection. They are "N/A"
                // after a failed lookup and stale if a lookup has not finished yet.
                intent.putExtra("depAirportName", liveTracking.depAirportName);
                intent.putExtra("depCity", liveTracking.depCity);
                intent.putExtra("depCountry", liveTracking.depCountry);
                intent.putExtra("arrAirportIata", ((FlightStatus) liveTracking.flights.get(this.index)).getArrival().getIataCode());
                intent.putExtra("arrAirportName", liveTracking.arrAirportName);
                intent.putExtra("arrCity", liveTracking.arrCity);
                intent.putExtra("arrCountry", liveTracking.arrCountry);
                intent.putExtra("planeSpeed", ((FlightStatus) liveTracking.flights.get(this.index)).getSpeed().getHorizontal());
                intent.putExtra("heading", ((FlightStatus) liveTracking.flights.get(this.index)).getGeography().getDirection());
                intent.putExtra("altitude", ((FlightStatus) liveTracking.flights.get(this.index)).getGeography().getAltitude());
                intent.putExtra("latitude", ((FlightStatus) liveTracking.flights.get(this.index)).getGeography().getLatitude());
                intent.putExtra("longitude", ((FlightStatus) liveTracking.flights.get(this.index)).getGeography().getLongitude());
                intent.putExtra("status", ((FlightStatus) liveTracking.flights.get(this.index)).getStatus());
                liveTracking.fetchFlightDetails(intent, LiveTracking.loadingBar, this.index, "departure");
                return;
            default:
                // This mirrors kind 0 for a FlightMapFragment, but its fields map differently:
                // callSign becomes depAirportName and departureCode becomes arrAirportName.
                LiveTrackingFragment flightMapFragment = (LiveTrackingFragment) this.owner;
                if (!Utils.isNetworkAvailable(flightMapFragment.context)) {
                    Snackbar.make(flightMapFragment.bottomView, "No Internet Connection!", 0).show();
                    return;
                }
                LiveTrackingFragment.loadingBar.setVisibility(0);
                // Unlike kind 0, this calls show() without first checking isShowing().
                LiveTrackingFragment.progressHud.show();
                Intent intent2 = new Intent(flightMapFragment.context, FlightDetailsActivity.class);
                intent2.putExtra("flightNumberIata", ((FlightStatus) flightMapFragment.flights.get(this.index)).getFlight().getIataNumber());
                intent2.putExtra("flightNumberIcao", ((FlightStatus) flightMapFragment.flights.get(this.index)).getFlight().getIcaoNumber());
                intent2.putExtra("aircraftRegistration", ((FlightStatus) flightMapFragment.flights.get(this.index)).getAircraft().getRegNumber());
                intent2.putExtra("airlineIata", ((FlightStatus) flightMapFragment.flights.get(this.index)).getAirline().getIataCode());
                intent2.putExtra("airlineIcao", ((FlightStatus) flightMapFragment.flights.get(this.index)).getAirline().getIcaoCode());
                AppExecutors.getInstance().executor.execute(new RouteLoadTask(flightMapFragment, this.index, 2));
                new Handler().postDelayed(new DispatchRunnable(flightMapFragment, 8, intent2), 250L);
                intent2.putExtra("depAirportIata", ((FlightStatus) flightMapFragment.flights.get(this.index)).getDeparture().getIataCode());
                intent2.putExtra("depAirportName", flightMapFragment.callSign);
                intent2.putExtra("depCity", flightMapFragment.arrivalName);
                intent2.putExtra("depCountry", flightMapFragment.planeStatus);
                intent2.putExtra("arrAirportIata", ((FlightStatus) flightMapFragment.flights.get(this.index)).getArrival().getIataCode());
                intent2.putExtra("arrAirportName", flightMapFragment.departureCode);
                intent2.putExtra("arrCity", flightMapFragment.arrivalCode);
                intent2.putExtra("arrCountry", flightMapFragment.departureName);
                intent2.putExtra("planeSpeed", ((FlightStatus) flightMapFragment.flights.get(this.index)).getSpeed().getHorizontal());
                intent2.putExtra("heading", ((FlightStatus) flightMapFragment.flights.get(this.index)).getGeography().getDirection());
                intent2.putExtra("altitude", ((FlightStatus) flightMapFragment.flights.get(this.index)).getGeography().getAltitude());
                intent2.putExtra("latitude", ((FlightStatus) flightMapFragment.flights.get(this.index)).getGeography().getLatitude());
                intent2.putExtra("longitude", ((FlightStatus) flightMapFragment.flights.get(this.index)).getGeography().getLongitude());
                intent2.putExtra("status", ((FlightStatus) flightMapFragment.flights.get(this.index)).getStatus());
                flightMapFragment.fetchFlightDetails(intent2, LiveTrackingFragment.loadingBar, this.index, "departure");
                return;
        }
    }
}
