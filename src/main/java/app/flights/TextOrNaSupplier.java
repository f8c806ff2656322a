package app.flights;

import java.util.function.Supplier;
import app.text.TextSource;

public final class TextOrNaSupplier implements Supplier {
    public final int kind;
    public final String       text;
    public final TextSource   fieldUtils;

    public TextOrNaSupplier ( final TextSource fieldUtils, final String text, final int kind ) {
        this.kind = kind;
        this.fieldUtils = fieldUtils;
        this.text = text;
    }

    @Override
    public final Object get() {
        // Every kind yields the same result, so kind never changes the output: the stored text, or
        // "N/A" when it is null.
        return switch ( kind ) {
            case 0 -> {
                // Throws NullPointerException here when fieldUtils is null, before text is read.
                this.fieldUtils.getClass ();
                String text = this.text;
                yield text == null ? "N/A" : text;
            }
            default -> {
                this.fieldUtils.getClass ();
                String text = this.text;
                yield text == null ? "N/A" : text;
            }
        };
    }
}
