// Declares a library internal named by merged code that the app never runs.
package androidx.activity.result;

public interface i_2 {
}
