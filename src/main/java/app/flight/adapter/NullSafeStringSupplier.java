/*
 * Supplies its stored string, or "N/A" when that string is null; both modes give the same result.
 * StringSupplier uses it as the fallback for actualTime.
 */
package app.flight.adapter;

import java.util.function.Supplier;

public final class NullSafeStringSupplier implements Supplier {
    public final int mode;
    public final FlightDetailsCallback owner;
    public final String value;

    public NullSafeStringSupplier(FlightDetailsCallback owner, String value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                String str = this.value;
                return str == null ? "N/A" : str;
            default:
                String str2 = this.value;
                return str2 == null ? "N/A" : str2;
        }
    }
}
