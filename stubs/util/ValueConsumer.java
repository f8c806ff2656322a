// Declares a library internal named by merged code that the app never runs.
package util;

public interface ValueConsumer {
    void accept(Object value);
}
