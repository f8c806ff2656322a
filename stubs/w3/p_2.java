// Declares a library internal named by merged code that the app never runs.
package w3;

public class p_2 {
    public void b(Object value) {
    }
}
