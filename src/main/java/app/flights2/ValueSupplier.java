package app.flights2;

import app.flight.adapter.FlightDetailsCallback;
import util.Utils;

import java.util.function.Supplier;

/**
 * Returns the String that Utils.orElseGet gives for key. The fallback supplier yields fallback, or "N/A"
 * when fallback is null. A non-String result makes the cast throw.
 */
public final class ValueSupplier implements Supplier {
    public final int mode;

    public final FlightDetailsCallback source;

    public final String key;

    public final String fallback;

    public ValueSupplier(FlightDetailsCallback source, String key, String fallback, int mode) {
        this.mode = mode;
        this.source = source;
        this.key = key;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                return (String) Utils.orElseGet(key,
                        new FallbackStringSupplier(source, fallback, 0)
                );
            }

            default: {
                // Differs from mode 0 only in the supplier's mode, which yields the same value.
                return (String) Utils.orElseGet(key,
                        new FallbackStringSupplier(source, fallback, 1)
                );
            }
        }
    }
}
