/*
 * Drives a child helper built around a RecyclerView callback. Views are added at visible
 * positions, hidden or not, then read back by raw and by visible index, detached, reattached and
 * unhidden. The tests check how hidden children shift visible indexes, how hiding sets
 * accessibility importance, that this change waits until a layout pass ends, and that detach and
 * attach refuse children in the wrong state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerChildHelperTest {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView recyclerView = new RecyclerView(context);
    ObjectHolder helper = new ObjectHolder(new RecyclerCallback(recyclerView));

    /**
     * Builds a view and a new ItemHolder for it before the helper sees the view.
     */
    View child() {
        View view = new View(context);
        new ItemHolder(view);
        return view;
    }

    @Test
    public void hiddenChildrenAreSkippedByVisiblePositions() {
        View first = child();
        View hidden = child();
        View last = child();
        View middle = child();
        View front = child();
        helper.addViewAt(first, -1, false);
        helper.addViewAt(hidden, -1, true);
        helper.addViewAt(last, -1, false);
        // Index 1 counts visible children only: visible order is first, last, so middle goes
        // before last at raw index 2, after the hidden child.
        helper.addViewAt(middle, 1, false);
        // Final raw order: front, first, hidden, middle, last; the visible order skips hidden.
        helper.addViewAt(front, 0, false);

        // getChildCount2 counts all five; getVisibleChildCount leaves out the hidden one.
        assertEquals(5, helper.getChildCount2());
        assertEquals(4, helper.getVisibleChildCount());
        assertSame(hidden, helper.getChildAt2(2));
        assertSame(middle, helper.getChildViewAt(2));
        assertSame(last, helper.getChildViewAt(3));
        // Visible index 4 is past the four visible children, so there is no raw index.
        assertEquals(-1, helper.findChildIndex(4));
        // Hiding tells accessibility services to skip the view and its descendants.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, hidden.getImportantForAccessibility());
        // Shows raw index 2 set among the hidden bits and one view in the hidden list.
        assertEquals("{2}, hidden list:1", helper.toString());

        // Visible index 1 is first; detaching it moves middle to visible index 1.
        helper.detachViewAt(1);
        assertEquals(4, helper.getChildCount2());
        assertSame(middle, helper.getChildViewAt(1));
        // Reattached at visible index 1, with the recycler view as parent again.
        helper.attachView(first, 1, first.getLayoutParams(), false);
        assertSame(first, helper.getChildViewAt(1));
        assertSame(recyclerView, first.getParent());

        helper.unhideView(hidden);
        // Unhiding restores automatic importance and makes all five children visible.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, hidden.getImportantForAccessibility());
        assertEquals(5, helper.getVisibleChildCount());
    }

    @Test
    public void importanceWaitsWhileTheLayoutIsComputed() {
        View hidden = child();
        int[] duringLayout = new int[2];
        // Hides another child from inside a layout pass and records its importance and pending
        // importance at that moment.
        View laidOut = new View(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                helper.hideView(hidden);
                duringLayout[0] = hidden.getImportantForAccessibility();
                duringLayout[1] = RecyclerView.J(hidden).pendingImportance;
            }
        };
        helper.addViewAt(laidOut, -1, false);
        helper.addViewAt(hidden, -1, false);
        // Running layout calls onLayout above while the recycler view is computing its layout.
        recyclerView.layout(0, 0, 100, 100);

        // During layout the change is only stored as pending; it is applied once layout ends.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, duringLayout[0]);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, duringLayout[1]);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, hidden.getImportantForAccessibility());
    }

    @Test
    public void detachingTwiceOrAttachingAnAttachedChildFails() {
        View view = child();
        helper.addViewAt(view, -1, false);
        helper.detachViewAt(0);
        // Added back without attachView, the child keeps its detached flag.
        helper.addViewAt(view, -1, false);
        try {
            // A second detach of a child still flagged detached throws IllegalArgumentException.
            helper.detachViewAt(0);
            throw new AssertionError("no failure");
        }
        catch(IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("called detach on an already detached child "));
            assertTrue(e.getMessage().endsWith(recyclerView.z()));
        }

        View attached = child();
        helper.addViewAt(attached, -1, false);
        try {
            // attachView on a child that was never detached is refused.
            helper.attachView(attached, 0, attached.getLayoutParams(), false);
            throw new AssertionError("no failure");
        }
        catch(IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Called attach on a child which is not detached: "));
        }
    }
}
