package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A value that settles on anchors. confirmChange tells whether a target value is accepted.
 */
public final class AnchoredState {
    public float offset;
    public AnchorMap anchors = new AnchorMap();
    public ValueHolder currentValue = new ValueHolder();
    public Function1 confirmChange;

    public float currentOffset() {
        return this.offset;
    }

    public AnchorMap anchors() {
        return this.anchors;
    }
}
