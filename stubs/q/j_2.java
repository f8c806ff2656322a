// Stands in for androidx.collection's SimpleArrayMap under the shrunk build's member names: only what merged code names, which the app never runs.
package q;

public class j_2 {
    public Object getOrDefault(Object key, Object fallback) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }

    public int e(Object key) {
        return 0;
    }

    public Object j(int index) {
        return null;
    }

    public Object i(int index) {
        return null;
    }

    public Object remove(Object key) {
        return null;
    }
}
