// Declares a library internal named by merged code that the app never runs.
package z3;

public class a_2 {
}
