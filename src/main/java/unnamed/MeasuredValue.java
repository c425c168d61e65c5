/*
 * Holds a single mutable float, which starts at zero.
 */
package unnamed;

public final class MeasuredValue {
    public float value;
}
