// Declares a library internal named by merged code that the app never runs.
package boundary;

import java.lang.reflect.InvocationHandler;

public final class Proxies {
    public static <T> T create(Class<T> type, InvocationHandler handler) {
        return null;
    }
}
