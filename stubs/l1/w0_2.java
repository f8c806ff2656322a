// Declares a library internal named by merged code that the app never runs.
package l1;

public class w0_2 {
}
