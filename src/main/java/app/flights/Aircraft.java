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
     * regNumber is the only field with a getter; the other codes can be set but not read back
     * through public methods.
     */
    public final String getRegNumber() {
        return this.regNumber;
    }

    public final void setIataCode(String str) {
        this.iataCode = str;
    }

    public final void setIcao24(String str) {
        this.icao24 = str;
    }

    public final void setIcaoCode(String str) {
        this.icaoCode = str;
    }

    public final void setRegNumber(String str) {
        this.regNumber = str;
    }
}
