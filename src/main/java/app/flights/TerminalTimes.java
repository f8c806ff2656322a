package app.flights;

import r6.b_2;

/**
 * Declares no accessors or constructor, so nothing in this class reads or changes these fields.
 */
public class TerminalTimes {

    @b_2("departureTerminal")
    private String departureTerminal;

    @b_2("departureTime")
    private String departureTime;

    @b_2("departureGate")
    private String departureGate;

    @b_2("departureBaggage")
    private String departureBaggage;

    @b_2("arrivalTerminal")
    private String arrivalTerminal;

    @b_2("arrivalTime")
    private String arrivalTime;

    @b_2("arrivalGate")
    private String arrivalGate;

    @b_2("arrivalBaggage")
    private String arrivalBaggage;
}
