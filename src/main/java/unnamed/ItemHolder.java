package unnamed;

import android.view.View;

/**
 * The holder of one child view of a recycler view. It binds itself to the view as its tag, where
 * RecyclerView.J finds it.
 */
public class ItemHolder {
    public static final int FLAG_IGNORE = 128;
    public static final int FLAG_DETACHED = 256;
    public View itemView;
    public int flags;
    /**
     * Starts at -1, while savedImportance starts at 0.
     */
    public int pendingImportance = -1;
    public int savedImportance;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
        // Replaces any tag the view already had, so the holder can be reached from the view alone.
        itemView.setTag(this);
    }

    /**
     * ORs bits in; this method never clears a bit.
     */
    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public boolean isDetached() {
        return (this.flags & FLAG_DETACHED) != 0;
    }

    public boolean isIgnored() {
        return (this.flags & FLAG_IGNORE) != 0;
    }
}
