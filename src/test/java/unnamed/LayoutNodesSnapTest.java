/*
 * Tests three holders from the layout code. The first collects a container's children, measures a
 * child through a WidgetMeasurer and lays out a nested container. The second sorts invalidated
 * tree nodes into queues by invalidation kind. The third computes a snap offset between two
 * anchors from velocity, a positional threshold and a velocity threshold.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class LayoutNodesSnapTest {
    /**
     * Counts layout calls so the test can check that layoutChild runs the root's layout exactly
     * once.
     */
    static class Container extends WidgetContainer {
        int layouts;

        public void layout() {
            ++layouts;
        }
    }

    /**
     * Builds a bare widget whose behavior array holds the horizontal value, then the vertical one.
     */
    static LayoutWidget widget(int horizontal, int vertical) {
        LayoutWidget widget = new LayoutWidget();
        widget.dimensionBehaviors = new int[] {horizontal, vertical};
        return widget;
    }

    @Test
    public void childrenAreCollectedMeasuredAndLaidOut() {
        Container root = new Container();
        LayoutWidget ratioWide = widget(3, 0);
        ratioWide.dimensionRatio = 1.5f;
        ratioWide.resolvedMatchDefaults = new int[] {4, 0};
        LayoutWidget tall = widget(0, 3);
        root.children.addAll(Arrays.asList(ratioWide, tall, widget(1, 1)));
        ObjectHolder measure = new ObjectHolder(root);
        measure.collectVisibleItems(root);
        // Only children with behavior 3 on some axis are collected; the child with 1 on both axes
        // is left out, and collecting also flags the dependency graph for a rebuild.
        assertEquals(Arrays.asList(ratioWide, tall), measure.primary);
        assertTrue(root.dependencyGraph.needsRebuild);

        int[] seen = new int[3];
        // Records the behaviors and strategy it is handed, then reports a fixed size, a baseline
        // and a request for another solver pass.
        WidgetMeasurer measurer = (child, result) -> {
            seen[0] = result.horizontalBehavior;
            seen[1] = result.verticalBehavior;
            seen[2] = result.measureStrategy;
            result.measuredWidth = 30;
            result.measuredHeight = 20;
            result.measuredHasBaseline = true;
            result.measuredBaseline = 15;
            result.needsSolverPass = true;
        };
        // Trace: horizontal 3 with match default 4 and ratio 1.5 reaches the measurer as 1,
        // vertical 0 stays 0, strategy 2 passes through, and the solver-pass request makes the
        // call return true.
        assertTrue(measure.measureChild(2, ratioWide, measurer));
        assertEquals(Arrays.toString(new int[] {1, 0, 2}), Arrays.toString(seen));
        assertEquals(30, ratioWide.getWidth());
        assertEquals(20, ratioWide.getHeight());
        assertEquals(15, ratioWide.baseline);
        assertTrue(ratioWide.hasBaseline);
        // After the call the shared result's strategy is back to 0.
        assertEquals(0, ((MeasureResult)measure.secondary).measureStrategy);
        // Strategy 0 with a measurer that sets nothing gives false.
        assertFalse(measure.measureChild(0, tall, (child, result) -> {}));

        Container child = new Container();
        child.minWidth = -5;
        child.minHeight = 7;
        // Sizes the child to 100 by 50, clamps its minimum width -5 to 0 but keeps 7, stores pass
        // 1 on the root and runs the root's layout once.
        measure.layoutChild(child, 1, 100, 50);
        assertEquals(100, child.getWidth());
        assertEquals(50, child.getHeight());
        assertEquals(0, child.minWidth);
        assertEquals(7, child.minHeight);
        assertEquals(1, root.pass);
        assertEquals(1, root.layouts);
    }

    @Test
    public void nodesGoToTheQueuesOfTheirKind() {
        ObjectHolder queues = new ObjectHolder(29);
        assertFalse(queues.hasAnyPending());
        TreeNode plain = new TreeNode();
        TreeNode lookahead = new TreeNode();
        lookahead.lookaheadRoot = new TreeNode();

        // A plain node invalidated for layout lands in the secondary queue, and isInPool still
        // reports false.
        queues.addToPool(plain, InvalidationKind.LAYOUT);
        assertTrue(((NodeQueue)queues.secondary).set.contains(plain));
        assertFalse(queues.isInPool(plain));
        // A node with a lookahead root, invalidated for measure, lands in the tertiary queue and
        // is still not in the pool.
        queues.addToPool(lookahead, InvalidationKind.MEASURE);
        assertTrue(((NodeQueue)queues.tertiary).set.contains(lookahead));
        assertFalse(queues.isInPool(lookahead));
        // Only the lookahead-measure invalidation makes isInPool true for that node.
        queues.addToPool(lookahead, InvalidationKind.LOOKAHEAD_MEASURE);
        assertTrue(queues.isInPool(lookahead));
        assertTrue(queues.hasAnyPending());
    }

    /**
     * Two anchors, closed at 0 and open at 100, with closed as the current value and every change
     * confirmed.
     */
    static AnchoredState state(float offset) {
        AnchoredState state = new AnchoredState();
        state.offset = offset;
        state.anchors.put("closed", 0f);
        state.anchors.put("open", 100f);
        state.currentValue.value = "closed";
        state.confirmChange = (Function1<Object, Boolean>)target -> true;
        return state;
    }

    /**
     * Uses half the distance as the positional threshold and 500 as the velocity threshold; the
     * result is target anchor minus offset.
     */
    static float target(AnchoredState state, float velocity) {
        Function1<Float, Float> half = distance -> distance / 2;
        return new ObjectHolder(state, half, (ThresholdProvider)() -> 500f, 0).computeTarget(velocity);
    }

    @Test
    public void theSnapTargetFollowsVelocityAndThresholds() {
        // Half of the 100 gap is 50. At 60, slow flings either way pick open, giving 100 - 60 =
        // 40. At 30 and 40, closed wins, giving -30 and -40.
        assertEquals(40f, target(state(60f), 10f), 0f);
        assertEquals(40f, target(state(60f), -10f), 0f);
        assertEquals(-30f, target(state(30f), -10f), 0f);
        assertEquals(-40f, target(state(40f), 0f), 0f);
        // A speed of 500 reaches the threshold, so direction decides: -500 from 60 goes to closed,
        // giving -60, and 500 at 100 has no anchor beyond open, giving 0.
        assertEquals(-60f, target(state(60f), -500f), 0f);
        assertEquals(0f, target(state(100f), 500f), 0f);
        AnchoredState refusing = state(60f);
        refusing.confirmChange = (Function1<Object, Boolean>)target -> false;
        // When confirmChange refuses open, the target falls back to the current closed anchor: 0 -
        // 60 = -60.
        assertEquals(-60f, target(refusing, 10f), 0f);
        // Both thresholds are null here, so getSnapOffset has to return 0 without calling either
        // one.
        assertEquals(0f, new ObjectHolder(refusing, null, null, 0).getSnapOffset(10f, 20f), 0f);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aNaNOffsetFails() {
        // A NaN offset is rejected with IllegalArgumentException rather than yielding a target.
        target(state(Float.NaN), 0f);
    }
}
