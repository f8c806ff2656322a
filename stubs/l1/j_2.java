// Stands in for RecyclerView's package-private FastScroller under the shrunk build's names: only what merged code names, which the app never runs.
package l1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class j_2 {
    public int a;
    public int k;
    public int l;
    public int n;
    public int o;
    public int q;
    public int r;
    public RecyclerView s;
    public boolean t;
    public boolean u;
    public int v;

    public abstract void f(int state);
}
