// Declares a library internal named by merged code that the app never runs.
package n2;

public class b_2 {
}
