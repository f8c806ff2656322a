package app.flights;

import r6.b_2;

/**
 * Like TimetableItem, plus codeshared. Only departure and arrival can be read, and nothing here
 * sets any field.
 */
public class TimetableEntry {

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

    @b_2("codeshared")
    private Object codeshared;

    @b_2("flight")
    private FlightNumber flight;

    public final ArrivalInfo getArrival() {
        return arrival;
    }

    public final DepartureInfo getDeparture() {
        return departure;
    }
}
