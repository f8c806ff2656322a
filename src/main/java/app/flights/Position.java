package app.flights;

import r6.b_2;

/**
 * The fields are boxed Double, so any getter can return null when its value was never set. Check
 * for null before unboxing.
 */
public class Position {
    @b_2("altitude")
    private Double altitude;

    @b_2("direction")
    private Double direction;

    @b_2("latitude")
    private Double latitude;

    @b_2("longitude")
    private  Double longitude;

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
