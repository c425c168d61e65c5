/*
 * Four invalidation kinds: measure and layout, each with a lookahead variant.
 */
package unnamed;

public enum InvalidationKind {
    LOOKAHEAD_MEASURE,
    LOOKAHEAD_LAYOUT,
    MEASURE,
    LAYOUT
}
