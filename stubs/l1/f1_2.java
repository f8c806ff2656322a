// Stands in for RecyclerView's ViewInfoStore.InfoRecord under the shrunk build's names: only what merged code names, which the app never runs.
package l1;

import com.google.android.gms.internal.ads.n1_2;

public class f1_2 {
    public static f1_2 d;
    public int a;
    public n1_2 b;
    public n1_2 c;

    public static f1_2 a() {
        return null;
    }

    public void c(f1_2 record) {
    }
}
