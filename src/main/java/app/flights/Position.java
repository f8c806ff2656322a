/*
 * Carries an aircraft position read by Gson from the JSON keys altitude, direction, latitude and
 * longitude. The fields are boxed Doubles, so a key absent from the JSON leaves its getter
 * returning null.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class Position {
    @SerializedName("altitude")
    private Double altitude;

    @SerializedName("direction")
    private Double direction;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private  Double longitude;

    /**
     * Unboxing a null result into a double throws NullPointerException. Callers must check for
     * null first.
     */
    public final Double getAltitude() {
        return altitude;
    }

    public final Double getDirection() {
        return direction;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public final void setDirection(Double direction) {
        this.direction = direction;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
