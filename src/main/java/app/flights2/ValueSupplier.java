/*
 * Produces a flight time string on demand by handing estimatedTime and a FallbackStringSupplier
 * that holds actualTime to Utils.orElseGet; the mode only selects the fallback's mode.
 */
package app.flights2;

import app.flight.adapter.FlightDetailsCallback;
import util.Utils;

import java.util.function.Supplier;

/**
 * Returns estimatedTime, or when it is null actualTime, or "N/A" when both are null. A non-String
 * result makes the cast throw.
 */
public final class ValueSupplier implements Supplier {
    public final int mode;

    public final FlightDetailsCallback owner;

    public final String estimatedTime;

    public final String actualTime;

    public ValueSupplier(FlightDetailsCallback owner, String estimatedTime, String actualTime, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.estimatedTime = estimatedTime;
        this.actualTime = actualTime;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                // For example, estimatedTime null and actualTime "14:05" gives "14:05", and both
                // null gives "N/A" from the fallback.
                return (String) Utils.orElseGet(estimatedTime,
                        new FallbackStringSupplier(owner, actualTime, 0)
                );
            }

            default: {
                // The fallback's mode 1 behaves like its mode 0, so both branches return the same
                // value for the same inputs.
                return (String) Utils.orElseGet(estimatedTime,
                        new FallbackStringSupplier(owner, actualTime, 1)
                );
            }
        }
    }
}
