package app.flights;

import r6.b_2;

public class Speed {

    @b_2("horizontal")
    private Double horizontal;

    /**
     * isGround is stored as a Double, not a boolean. Only horizontal has a getter.
     */
    @b_2("isGround")
    private Double isGround;

    @b_2("vspeed")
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
