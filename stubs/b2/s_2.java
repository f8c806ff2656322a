// Declares a library internal named by merged code that the app never runs.
package b2;

public interface s_2 {
    p8.d_2 d = null;
}
