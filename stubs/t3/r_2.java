// Declares a library internal named by merged code that the app never runs.
package t3;

public class r_2 {
    public static r_2 d;
    public r_2 c;

    public Object a(com.google.android.gms.internal.ads.vg flag) {
        return null;
    }
}
