/*
 * Gson model for the "speed" object in FlightStatus; all three values are boxed Doubles that stay
 * null when absent.
 */
package app.flights;

import com.google.gson.annotations.SerializedName;

public class Speed {

    @SerializedName("horizontal")
    private Double horizontal;

    /**
     * isGround is a number, not a boolean, and has no getter.
     */
    @SerializedName("isGround")
    private Double isGround;

    @SerializedName("vspeed")
    private Double vspeed;

    public final Double getHorizontal() {
        return horizontal;
    }

    public final void setHorizontal(Double horizontal) {
        this.horizontal = horizontal;
    }

    public final void setIsGround(Double isGround) {
        this.isGround = isGround;
    }

    public final void setVspeed(Double vspeed) {
        this.vspeed = vspeed;
    }
}
