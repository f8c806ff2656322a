package app.flights;

import java.util.List;

import r6.b_2;

public class FlightResponse {

    @b_2("success")
    private boolean success;

    @b_2("comment")
    private String comment;

    @b_2("flights")
    private List<FlightDetails> flights;

    /**
     * Returns the stored list as a raw List, or null if it was never filled.
     */
    public final List getFlights() {
        return flights;
    }
}
