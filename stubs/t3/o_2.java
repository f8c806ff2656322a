// Declares a library internal named by merged code that the app never runs.
package t3;

public interface o_2 {
}
