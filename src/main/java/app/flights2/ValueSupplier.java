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

    public ValueSupplier(FlightDetailsCallback sourceRef, String keyRef, String fallbackRef, int mode) {
        this.mode = mode;
        this.source = sourceRef;
        this.key = keyRef;
        this.fallback = fallbackRef;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                FlightDetailsCallback r = this.source;

                String role = (String) Utils.orElseGet(key,
                        new FallbackStringSupplier(r, fallback, 0)
                );

                return role;
            }

            default: {
                FlightDetailsCallback r = this.source;

                // Differs from mode 0 only in the supplier's mode, which yields the same value.
                String aircraftType = (String) Utils.orElseGet(key,
                        new FallbackStringSupplier(r, fallback, 1)
                );

                return aircraftType;
            }
        }
    }
}
