// Declares a library internal named by merged code that the app never runs.
package m2;

public class j_2 {
    public boolean j(Object value) {
        return false;
    }

    public boolean k(Throwable error) {
        return false;
    }
}
