/*
 * Subclasses must handle scroll deltas; state changes are ignored unless overridden.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    public void onStateChanged(int state) {
        return;
    }

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
