// Declares a library internal named by merged code that the app never runs.
package z3;

public interface c_2 {
    void j(com.google.android.gms.internal.ads.le0 error);
}
