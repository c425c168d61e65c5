/*
 * Layout widget holding its children, minimum sizes, a pass number and a dependency graph flag.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A widget that holds others. layout is the container's own pass, which the caller's container
 * supplies.
 */
public abstract class WidgetContainer extends LayoutWidget {
    /**
     * Laying a child out clamps a negative minimum to zero: -5 becomes 0, while 7 stays.
     */
    public int minWidth;
    public int minHeight;
    public int pass;
    public ArrayList children = new ArrayList();
    public DependencyGraph dependencyGraph = new DependencyGraph();

    public abstract void layout();

    public static final class DependencyGraph {
        public boolean needsRebuild;
    }
}
