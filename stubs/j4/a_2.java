// Declares a library internal named by merged code that the app never runs.
package j4;

public interface a_2 {
    o5.l_2 e();
}
