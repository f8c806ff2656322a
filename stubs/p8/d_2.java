// Declares a library internal named by merged code that the app never runs.
package p8;

public abstract class d_2 {
}
