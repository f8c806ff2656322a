// Declares a library internal named by merged code that the app never runs.
package m4;

public class b_2 {
}
