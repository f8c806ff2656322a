// Declares a library internal named by merged code that the app never runs.
package webkit;

import java.util.concurrent.Callable;

public class PeerFactory implements Callable<Object> {
    public final Object proxy;
    public final int kind;

    public PeerFactory(Object proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
