/*
 * Keeps a reference to one RecyclerView, which is given at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerCallback {
    public RecyclerView recyclerView;

    public RecyclerCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
