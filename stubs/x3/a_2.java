// Declares a library internal named by merged code that the app never runs.
package x3;

public class a_2 {
    public int l;
}
