/*
 * Result type of fetchTimetableByFlight; only the departure and arrival parts can be read back,
 * and the rest is filled by Gson alone.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class TimetableEntry {

    @SerializedName("type")
    private String type;

    @SerializedName("status")
    private String status;

    @SerializedName("departure")
    private DepartureInfo departure;

    @SerializedName("arrival")
    private ArrivalInfo arrival;

    @SerializedName("airline")
    private Airport airline;

    /**
     * Object-typed, so its JSON shape is not fixed here.
     */
    @SerializedName("codeshared")
    private Object codeshared;

    @SerializedName("flight")
    private FlightNumber flight;

    public final ArrivalInfo getArrival() {
        return arrival;
    }

    public final DepartureInfo getDeparture() {
        return departure;
    }
}
