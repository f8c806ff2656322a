// Declares a library internal named by merged code that the app never runs.
package p4;

public interface c_2 {
    void i0(m4.b_2 result);
}
