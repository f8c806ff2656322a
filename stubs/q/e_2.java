// Stands in for androidx.collection's LongSparseArray under the shrunk build's member names: only what merged code names, which the app never runs.
package q;

public class e_2 {
    public static Object n;
    public boolean j;
    public Object[] l;

    public int f() {
        return 0;
    }

    public Object g(int index) {
        return null;
    }
}
