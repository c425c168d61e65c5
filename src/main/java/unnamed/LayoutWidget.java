package unnamed;

/**
 * A widget of a constraint layout. dimensionBehaviors and resolvedMatchDefaults hold the
 * horizontal value, then the vertical one; behaviour 3 matches the constraints.
 */
public class LayoutWidget {
    public int[] dimensionBehaviors = new int[2];
    public int[] resolvedMatchDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int width;
    public int height;
    public int baseline;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }
}
