/*
 * Returns the stored string, or "N/A" when it is null, as a lazy fallback value.
 */
package app.flights2;

import app.flight.adapter.FlightDetailsCallback;

import java.util.function.Supplier;

public final class FallbackStringSupplier implements Supplier {
    public final int mode;

    public final FlightDetailsCallback owner;

    public final String value;

    public FallbackStringSupplier(FlightDetailsCallback owner, String value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (mode) {
            default: {
                // Fall back to "N/A" if the value is null
                return (value == null) ? "N/A" : value;
            }

            // Mode 1 gives the same result as the default branch: null becomes "N/A" and "12:30"
            // stays "12:30".
            case 1: {
                return (value == null) ? "N/A" : value;
            }
        }
    }
}
