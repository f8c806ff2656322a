package app.flight.adapter;

import java.util.function.Supplier;

import util.Utils;

/**
 * Both modes pass estimatedTime to Utils.orElseGet with a NullSafeStringSupplier over
 * actualTime. They differ only in the mode handed on, and both of those modes behave the same.
 */
public final class StringSupplier implements Supplier {
    public final int mode;
    public final FlightDetailsCallback owner;
    public final String estimatedTime;
    public final String actualTime;

    public StringSupplier(FlightDetailsCallback owner, String estimatedTime, String actualTime, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.estimatedTime = estimatedTime;
        this.actualTime = actualTime;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return (String) Utils.orElseGet(this.estimatedTime, new NullSafeStringSupplier(this.owner, this.actualTime, 0));
            default:
                return (String) Utils.orElseGet(this.estimatedTime, new NullSafeStringSupplier(this.owner, this.actualTime, 1));
        }
    }
}
