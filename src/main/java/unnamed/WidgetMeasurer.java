/*
 * Callback that measures one widget, writing sizes and flags into the given result.
 */
package unnamed;

public interface WidgetMeasurer {
    void measure(LayoutWidget widget, MeasureResult result);
}
