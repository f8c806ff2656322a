/*
 * Request and reply body for searchFlights, which sends and parses this same class.
 */
package app.flights;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FlightResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("comment")
    private String comment;

    @SerializedName("flights")
    private List<FlightDetails> flights;

    /**
     * Raw List of FlightDetails; it is null when the reply has no "flights" key.
     */
    public final List getFlights() {
        return flights;
    }
}
