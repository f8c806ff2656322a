/*
 * Supplies text for display, gives "N/A" when the text is null, and first requires a non-null
 * source.
 */
package app.flights;

import java.util.function.Supplier;
import app.text.TextSource;

public final class TextOrNaSupplier implements Supplier {
    public final int kind;
    public final String       text;
    public final TextSource   source;

    public TextOrNaSupplier ( final TextSource source, final String text, final int kind ) {
        this.kind = kind;
        this.source = source;
        this.text = text;
    }

    @Override
    public final Object get() {
        // Both branches take the same steps, so every kind value gives the same result.
        return switch ( kind ) {
            case 0 -> {
                // Throws NullPointerException here when source is null, before text is read.
                this.source.getClass ();
                // For example, null text yields "N/A", while "B738" is returned unchanged.
                yield text == null ? "N/A" : text;
            }
            default -> {
                this.source.getClass ();
                yield text == null ? "N/A" : text;
            }
        };
    }
}
