/*
 * A single lazily created pair of executors for the whole process, built on the first getInstance
 * call.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * executor runs database lookups off the main thread; mainThread posts their results back.
 */
public final class AppExecutors {
    private static AppExecutors instance;

    /**
     * One thread, so lookups run one at a time in the order they were submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Executor mainThread;

    private AppExecutors() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Each execute call posts the runnable to the main looper's queue.
        mainThread = handler::post;
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }
}
