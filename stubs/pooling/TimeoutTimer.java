// Declares a library internal named by merged code that the app never runs.
package pooling;

import java.util.concurrent.TimeUnit;

public class TimeoutTimer {
    public final Object runner;
    public final TimeUnit unit;

    public TimeoutTimer(Object runner, TimeUnit unit) {
        this.runner = runner;
        this.unit = unit;
    }
}
