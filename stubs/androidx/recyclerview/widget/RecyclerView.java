/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView as the app's shrunk build names its
 * members (J, M, I0, z, a, c); the served library has other names. It is a plain ViewGroup that
 * stacks its children, with only the members that unnamed.ObjectHolder calls.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.ItemHolder;

public class RecyclerView extends ViewGroup {
    // Holders whose accessibility importance change waits for the layout to end.
    public final ArrayList<ItemHolder> I0 = new ArrayList<>();
    private boolean computingLayout;

    public RecyclerView(Context context) {
        super(context);
    }

    // The holder bound to a child view, or null.
    public static ItemHolder J(View view) {
        return view.getTag() instanceof ItemHolder ? (ItemHolder)view.getTag() : null;
    }

    public static void a(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams layoutParams) {
        recyclerView.attachViewToParent(child, index, layoutParams);
    }

    public static void c(RecyclerView recyclerView, int index) {
        recyclerView.detachViewFromParent(index);
    }

    // Whether a layout is being computed.
    public boolean M() {
        return this.computingLayout;
    }

    public String z() {
        return " " + this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Here every child is laid out over the view's whole bounds, unlike RecyclerView, which
        // leaves the placing of children to its LayoutManager.
        this.computingLayout = true;
        for(int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }

        this.computingLayout = false;
        for(ItemHolder holder : this.I0) {
            holder.itemView.setImportantForAccessibility(holder.pendingImportance);
            holder.pendingImportance = -1;
        }

        this.I0.clear();
    }
}
