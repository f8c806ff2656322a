package app.flights;

import r6.b_2;

/**
 * One timetable row returned by fetchTimetable. type has no accessor, so it cannot be read or set
 * through this class. The other nested types match those used in FlightStatus.
 */
public class TimetableItem {

    @b_2("type")
    private String type;

    @b_2("status")
    private String status;

    @b_2("departure")
    private DepartureInfo departure;

    @b_2("arrival")
    private ArrivalInfo arrival;

    @b_2("airline")
    private Airport airline;

    @b_2("flight")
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
