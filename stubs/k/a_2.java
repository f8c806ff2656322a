// Declares a library internal named by merged code that the app never runs.
package k;

public class a_2 {
    public static a_2 F() {
        return null;
    }

    public void G(Runnable runnable) {
    }
}
