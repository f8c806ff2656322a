// Declares a library internal named by merged code that the app never runs.
package locationclient;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultBinder extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public ResultBinder(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
