// Declares a library internal named by merged code that the app never runs.
package o5;

public class g {
    public static n2.b_2 a;
}
