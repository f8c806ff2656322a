// Declares a library internal named by merged code that the app never runs.
package a7;

public interface j_2 {
}
