package app.flights;

import java.util.function.Supplier;

import app.text.TextSource;
import util.Utils;

public final class StringSupplier implements Supplier {
    public final TextSource owner;
    public final String estimatedTime;
    public final String actualTime;

    public final int mode;

    public StringSupplier(TextSource owner, String estimatedTime, String actualTime, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.estimatedTime = estimatedTime;
        this.actualTime = actualTime;
    }

    @Override
    public final Object get() {
        switch (mode){
            case 0:
                // Each get() builds a new TextOrNaSupplier. mode changes only its last argument;
                // owner and actualTime are passed the same way in both branches.
                return Utils.orElseGet(estimatedTime, new TextOrNaSupplier(owner, this.actualTime, 0));
            default:
                return Utils.orElseGet(estimatedTime, new TextOrNaSupplier(owner, this.actualTime, 1));
        }
    }
}
