package app.flights;

import java.util.function.Supplier;

import app.text.TextSource;
import util.Utils;

public final class StringSupplier implements Supplier {
    public final TextSource owner;
    public final String value;
    public final String text;

    public final int mode;

    public StringSupplier(TextSource owner, String value, String text, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
        this.text = text;
    }

    @Override
    public final Object get() {
        switch (mode){
            case 0:
                // Each get() builds a new TextOrNaSupplier. mode changes only its last argument;
                // owner and text are passed the same way in both branches.
                return Utils.orElseGet(value, new TextOrNaSupplier(owner, this.text, 0));
            default:
                return Utils.orElseGet(value, new TextOrNaSupplier(owner, this.text, 1));
        }
    }
}
