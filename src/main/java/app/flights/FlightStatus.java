/*
 * Gson model for one live-flight record returned by the three FlightApi "flights" queries. It
 * nests other models under the keys airline, departure, arrival, aircraft, geography, speed,
 * flight and system, and any of them is null when the JSON omits that key. Callers must therefore
 * check before chaining getters such as getDeparture().getIataCode(). Only status is a plain
 * string.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class FlightStatus {

    /**
     * The airline key is mapped onto the Airport type, as it is in TimetableEntry and
     * TimetableItem.
     */
    @SerializedName("airline")
    private Airport airline;

    @SerializedName("departure")
    private DepartureInfo departure;

    @SerializedName("arrival")
    private ArrivalInfo arrival;

    @SerializedName("aircraft")
    private Aircraft aircraft;

    @SerializedName("status")
    private String status;

    @SerializedName("geography")
    private Position geography;

    @SerializedName("speed")
    private Speed speed;

    @SerializedName("flight")
    private FlightNumber flight;

    /**
     * system has no accessors, so only Gson fills it.
     */
    @SerializedName("system")
    private System system;

    public final Airport getAirline() {
        return airline;
    }

    public final void setAirline(Airport airline) {
        this.airline = airline;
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

    public final Aircraft getAircraft() {
        return aircraft;
    }

    public final void setAircraft(Aircraft aircraft) {
        this.aircraft = aircraft;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final Position getGeography() {
        return geography;
    }

    public final void setGeography(Position geography) {
        this.geography = geography;
    }

    public final Speed getSpeed() {
        return speed;
    }

    public final void setSpeed(Speed speed) {
        this.speed = speed;
    }

    public final FlightNumber getFlight() {
        return flight;
    }

    public final void setFlight(FlightNumber flight) {
        this.flight = flight;
    }
}
