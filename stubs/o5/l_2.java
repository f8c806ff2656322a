// Declares a library internal named by merged code that the app never runs.
package o5;

public class l_2 {
    public l_2 b;

    public void i() {
    }

    public void i(Object listener) {
    }
}
