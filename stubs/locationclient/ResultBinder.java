// Declares a library internal named by merged code that the app never runs.
package locationclient;

import android.os.Binder;

import taskcompletion.CompletionSource;

public class ResultBinder extends Binder {
    public final int kind;
    public final CompletionSource source;

    public ResultBinder(int kind, CompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
