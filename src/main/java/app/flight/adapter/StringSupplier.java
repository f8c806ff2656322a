package app.flight.adapter;

import java.util.function.Supplier;

import util.Utils;

/**
 * Both modes pass text to Utils.orElseGet with a NullSafeStringSupplier over text2. They
 * differ only in the mode handed on, and both of those modes behave the same.
 */
public final class StringSupplier implements Supplier {
    public final int mode;
    public final FlightDetailsCallback owner;
    public final String text;
    public final String text2;

    public StringSupplier(FlightDetailsCallback flightDetailsCallback, String str, String str2, int mode) {
        this.mode = mode;
        this.owner = flightDetailsCallback;
        this.text = str;
        this.text2 = str2;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                FlightDetailsCallback flightDetailsCallback = this.owner;
                NullSafeStringSupplier nullSafeStringSupplier = new NullSafeStringSupplier(flightDetailsCallback, this.text2, 0);
                return (String) Utils.orElseGet(this.text, nullSafeStringSupplier);
            default:
                FlightDetailsCallback flightDetailsCallback2 = this.owner;
                NullSafeStringSupplier nullSafeStringSupplier2 = new NullSafeStringSupplier(flightDetailsCallback2, this.text2, 1);
                return (String) Utils.orElseGet(this.text, nullSafeStringSupplier2);
        }
    }
}
