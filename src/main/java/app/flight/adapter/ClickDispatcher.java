/*
 * Click handler for list rows whose behavior is fixed by kind: kinds other than 1 open
 * ArrivalsDeparturesActivity for an airport, while kind 1 turns a Route into a
 * FlightDetailsActivity intent and starts a flight lookup. The meaning of owner, key and payload
 * depends on the kind, and owner must be the adapter type that branch casts to,
 * NearbyAirportAdapter or FlightsAdapter. For kind 1 the intent is not started here; it travels
 * with a FlightDetailsCallback attached to the queued request, and the fetcher's progress bar is
 * shown in the meantime.
 */
package app.flight.adapter;

import android.content.Intent;
import android.view.View;

import com.calmeno.liveflighttrackerradar.activities.ArrivalsDeparturesActivity;
import com.calmeno.liveflighttrackerradar.activities.FlightDetailsActivity;
import com.calmeno.liveflighttrackerradar.activities.SplashActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.flights.FlightApi;
import app.flights.FlightFetcher;
import app.flights.FlightsAdapter;
import app.flights.Route;

public final class ClickDispatcher implements View.OnClickListener {

    public final RecyclerView.Adapter owner;
    public final Object payload;
    public final String key;

    public final int kind;

    /**
     * Always kind 1; key is the value later sent to fetchFlightByIata, kept apart from the Route's
     * own fields.
     */
    public ClickDispatcher(FlightsAdapter owner, Route payload, String key) {
        this.kind = 1;
        this.owner = owner;
        this.payload = payload;
        this.key = key;
    }

    /**
     * Callers pass (code, name): the airport code is stored as key and the airport name as
     * payload.
     */
    public ClickDispatcher(RecyclerView.Adapter owner, String code, String name, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = code;
        this.payload = name;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        String key = this.key;
        RecyclerView.Adapter owner = this.owner;
        switch (kind) {
            case 0: {
                // getClass() throws NullPointerException on a null owner before any intent is
                // built; a wrong owner type fails the cast with ClassCastException.
                NearbyAirportAdapter adapter = (NearbyAirportAdapter) owner;
                adapter.getClass();
                
                Intent intent = new Intent(adapter.context, ArrivalsDeparturesActivity.class);
                intent.putExtra("airportCode", key);
                intent.putExtra("airportName", (String) payload);
                adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                FlightFetcher fetcher = ((FlightsAdapter) owner).loader;
                fetcher.getClass();
                
                Route route = (Route) payload;
                Intent intent = new Intent(fetcher.context, FlightDetailsActivity.class);
                
                // With airline "AB" and number "123" this gives "AB123"; String.concat throws
                // NullPointerException if either getter returns null.
                intent.putExtra("flightNumberIata", route.getAirlineIata().concat(route.getFlightNumber()));
                intent.putExtra("flightNumberIcao", route.getAirlineIcao().concat(route.getFlightNumber()));
                intent.putExtra("airlineIata", route.getAirlineIata());
                intent.putExtra("airlineIcao", route.getAirlineIcao());
                intent.putExtra("airlineName", route.airlineName);
                
                intent.putExtra("departureTime", route.getDepartureTime());
                
                String depIata = route.getDepartureIata();
                intent.putExtra("depAirportIata", depIata);
                intent.putExtra("depAirportName", route.departureAirportName);
                intent.putExtra("depCity", route.departureAirportCity);
                intent.putExtra("depCountry", route.departureAirportCountry);
                
                intent.putExtra("arrivalTime", route.getArrivalTime());
                
                String arrIata = route.getArrivalIata();
                intent.putExtra("arrAirportIata", arrIata);
                intent.putExtra("arrAirportName", route.arrivalAirportName);
                intent.putExtra("arrCity", route.arrivalAirportCity);
                intent.putExtra("arrCountry", route.arrivalAirportCountry);
                
                // Missing terminals become "N/A", so the details screen receives a string for both
                // keys.
                if (route.getDepartureTerminal() != null) {
                    intent.putExtra("departureTerminal", route.getDepartureTerminal());
                } else {
                    intent.putExtra("departureTerminal", "N/A");
                }
                
                if (route.getArrivalTerminal() != null) {
                    intent.putExtra("arrivalTerminal", route.getArrivalTerminal());
                } else {
                    intent.putExtra("arrivalTerminal", "N/A");
                }
                
                // Gate and baggage are never read from the Route; these four keys are always
                // "N/A".
                intent.putExtra("departureGate", "N/A");
                intent.putExtra("departureBaggage", "N/A");
                intent.putExtra("arrivalGate", "N/A");
                intent.putExtra("arrivalBaggage", "N/A");
                
                // Only the first registration in the list is sent; a null or empty list gives
                // "N/A", and a non-String first element fails the cast.
                if (route.getRegNumber() != null && !route.getRegNumber().isEmpty()) {
                    intent.putExtra("aircraftRegistration", (String) route.getRegNumber().get(0));
                } else {
                    intent.putExtra("aircraftRegistration", "N/A");
                }
                
                boolean isAdVisible = SplashActivity.isShowingAd;
                // The bar is shown before the request is queued.
                fetcher.progressBar.setVisibility(View.VISIBLE);
                
                FlightApi service = FlightFetcher.createService();
                // The fetcher and the prepared intent go to the callback, so anything done with
                // the intent happens only when the response arrives.
                FlightDetailsCallback callback = new FlightDetailsCallback(fetcher, intent, 24, false);

                
                // enqueue returns at once, so onClick ends while the progress bar is still
                // visible.
                service.fetchFlightByIata("YOUR_API_KEY", key).enqueue(callback);
                return;
            }
            // Kind 2 from NearbyAirportAdapter lands here and behaves exactly like kind 0.
            default: {
                NearbyAirportAdapter adapter = (NearbyAirportAdapter) owner;
                adapter.getClass();
                
                Intent intent = new Intent(adapter.context, ArrivalsDeparturesActivity.class);
                intent.putExtra("airportCode", key);
                intent.putExtra("airportName", (String) payload);
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
