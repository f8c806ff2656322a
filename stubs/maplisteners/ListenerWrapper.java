// Declares a library internal named by merged code that the app never runs.
package maplisteners;

public class ListenerWrapper {
    public final Object listener;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
