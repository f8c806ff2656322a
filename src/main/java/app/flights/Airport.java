/*
 * Holds an airport's IATA code, ICAO code and name, each mapped by SerializedName to the JSON key
 * of the same name, so Gson can read and write them.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class Airport {
    @SerializedName ( "iataCode" )
    private String iataCode;
    @SerializedName ( "icaoCode" )
    private String icaoCode;
    @SerializedName ( "name" )
    private String name;

    /**
     * Each getter returns null when its key was missing from the JSON and no setter ran.
     */
    public final String getIataCode() {
        return this.iataCode;
    }

    public final String getIcaoCode() {
        return this.icaoCode;
    }

    public final String getName() {
        return this.name;
    }

    public final void setIataCode( String iataCode ) {
        this.iataCode = iataCode;
    }

    public final void setIcaoCode( String icaoCode ) {
        this.icaoCode = icaoCode;
    }

    public final void setName( String name ) {
        this.name = name;
    }
}
