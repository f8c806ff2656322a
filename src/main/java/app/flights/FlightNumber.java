/*
 * Gson model for the "flight" object of FlightStatus, TimetableEntry and TimetableItem, holding
 * one flight number in three string forms; each field is null when its key is missing.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class FlightNumber {

    /**
     * No format check: each value is kept exactly as sent.
     */
    @SerializedName("number")
    private String number;

    @SerializedName("iataNumber")
    private String iataNumber;

    @SerializedName("icaoNumber")
    private String icaoNumber;

    public final String getIataNumber() {
        return iataNumber;
    }

    public final void setIataNumber(String iataNumber) {
        this.iataNumber = iataNumber;
    }

    public final String getIcaoNumber() {
        return icaoNumber;
    }

    public final void setIcaoNumber(String icaoNumber) {
        this.icaoNumber = icaoNumber;
    }

    public final String getNumber() {
        return number;
    }

    public final void setNumber(String number) {
        this.number = number;
    }
}
