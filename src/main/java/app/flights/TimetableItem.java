/*
 * Result type of fetchTimetable, one scheduled flight at an airport. Unlike TimetableEntry, it has
 * accessors for status, airline and flight number as well as for the two ends, and it has no
 * codeshared key. Nested parts are null when their key is missing.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class TimetableItem {

    /**
     * type is parsed but has no accessor, so callers cannot read it back.
     */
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

    @SerializedName("flight")
    private FlightNumber flight;

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final DepartureInfo getDeparture() {
        return departure;
    }

    public final void setDeparture(DepartureInfo departure) {
        this.departure = departure;
    }

    public final ArrivalInfo getArrival() {
        return arrival;
    }

    public final void setArrival(ArrivalInfo arrival) {
        this.arrival = arrival;
    }

    public final Airport getAirline() {
        return airline;
    }

    public final void setAirline(Airport airline) {
        this.airline = airline;
    }

    public final FlightNumber getFlight() {
        return flight;
    }

    public final void setFlight(FlightNumber flight) {
        this.flight = flight;
    }
}
