// Declares a library internal named by merged code that the app never runs.
package n4;

public class j_2 extends d_2 {
}
