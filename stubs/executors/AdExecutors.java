// Declares a library internal named by merged code that the app never runs.
package executors;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static Executor background;
}
