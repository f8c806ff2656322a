// Stands in for lifecycle's MutableLiveData under the shrunk build's member names: only what merged code names, which the app never runs.
package androidx.lifecycle;

public class y_2 {
    public static Object k_3;
    public Object a;
    public Object f;
    public Runnable j;
}
