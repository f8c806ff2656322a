/*
 * Gson model for the departure side of a flight, matching ArrivalInfo field for field;
 * FlightStatus, TimetableEntry and TimetableItem hold it under their "departure" key. Values stay
 * as the raw JSON strings and are null when the service omits a key, so callers must check for
 * null before formatting times or gates. Gson also binds the unannotated public fields by their
 * own names, because it includes every non-static, non-transient field by default.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class DepartureInfo {

    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

    @SerializedName("terminal")
    private String terminal;

    @SerializedName("gate")
    private String gate;

    @SerializedName("baggage")
    private String baggage;

    /**
     * No accessor exists for delay: Gson fills it, yet nothing in this class exposes it.
     */
    @SerializedName("delay")
    private String delay;

    @SerializedName("scheduledTime")
    private String scheduledTime;

    @SerializedName("estimatedTime")
    private String estimatedTime;

    @SerializedName("actualTime")
    private String actualTime;

    @SerializedName("estimatedRunway")
    private String estimatedRunway;

    @SerializedName("actualRunway")
    private String actualRunway;

    public String airportName;
    public String city;
    public String country;
    public String airportCode;
    public String terminalName;

    public final String getIataCode() {
        return iataCode;
    }

    public final void setIataCode(String iataCode) {
        this.iataCode = iataCode;
    }

    public final String getIcaoCode() {
        return icaoCode;
    }

    public final void setIcaoCode(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public final String getTerminal() {
        return terminal;
    }

    public final void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public final String getGate() {
        return gate;
    }

    public final void setGate(String gate) {
        this.gate = gate;
    }

    public final String getBaggage() {
        return baggage;
    }

    public final void setBaggage(String baggage) {
        this.baggage = baggage;
    }

    public final String getScheduledTime() {
        return scheduledTime;
    }

    public final void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public final String getEstimatedTime() {
        return estimatedTime;
    }

    public final void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public final String getActualTime() {
        return actualTime;
    }

    public final void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    /**
     * Runway times can be written but not read back through this class, since neither has a
     * getter.
     */
    public final void setEstimatedRunway(String estimatedRunway) {
        this.estimatedRunway = estimatedRunway;
    }

    public final void setActualRunway(String actualRunway) {
        this.actualRunway = actualRunway;
    }
}
