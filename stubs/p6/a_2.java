// Declares a library internal named by merged code that the app never runs.
package p6;

import java.util.concurrent.Executor;

public interface a_2 {
    void a(Runnable listener, Executor executor);
}
