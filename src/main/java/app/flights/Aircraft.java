/*
 * Holds an aircraft's IATA, ICAO, ICAO24 and registration codes as strings, which Gson fills from
 * the JSON keys named in the SerializedName annotations, or which callers set through the setters.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class Aircraft {
    @SerializedName ( "iataCode" )
    private String iataCode;
    @SerializedName ( "icao24" )
    private String icao24;
    @SerializedName ( "icaoCode" )
    private String icaoCode;
    @SerializedName ( "regNumber" )
    private String regNumber;

    /**
     * Returns null until Gson or setRegNumber has set the field.
     */
    public final String getRegNumber() {
        return this.regNumber;
    }

    public final void setIataCode(String iataCode) {
        this.iataCode = iataCode;
    }

    public final void setIcao24(String icao24) {
        this.icao24 = icao24;
    }

    public final void setIcaoCode(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public final void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }
}
