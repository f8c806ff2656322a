/*
 * Gson-mapped terminal, time, gate and baggage strings for both ends of a flight. There are no
 * accessors or constructors beyond the default, so only Gson reflection can fill or read the
 * fields.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class TerminalTimes {

    @SerializedName("departureTerminal")
    private String departureTerminal;

    @SerializedName("departureTime")
    private String departureTime;

    @SerializedName("departureGate")
    private String departureGate;

    @SerializedName("departureBaggage")
    private String departureBaggage;

    @SerializedName("arrivalTerminal")
    private String arrivalTerminal;

    @SerializedName("arrivalTime")
    private String arrivalTime;

    @SerializedName("arrivalGate")
    private String arrivalGate;

    @SerializedName("arrivalBaggage")
    private String arrivalBaggage;
}
