/*
 * Keeps anchor keys with float positions in insertion order and finds the anchor nearest an
 * offset, either overall or on one side. Each query scans every entry once.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Anchors and their positions.
public final class AnchorMap extends LinkedHashMap<Object, Float> {
    /**
     * The smallest absolute distance wins, and the strict comparison keeps the earlier inserted
     * anchor on a tie. An empty map gives null. With a at 0, b at 100 and offset 40, the result is
     * a (40 against 60).
     */
    public Object closest(float offset) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for(Map.Entry<Object, Float> entry : entrySet()) {
            if(Math.abs(entry.getValue() - offset) < distance) {
                distance = Math.abs(entry.getValue() - offset);
                closest = entry.getKey();
            }
        }

        return closest;
    }

    // The nearest anchor at or above (forward) or at or below the offset, or null.
    public Object closestInDirection(boolean forward, float offset) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for(Map.Entry<Object, Float> entry : entrySet()) {
            // Signed distance in the chosen direction. Zero counts, so an anchor exactly at the
            // offset is found. With a at 0, b at 100 and offset 40, forward gives b and backward
            // gives a.
            float ahead = forward ? entry.getValue() - offset : offset - entry.getValue();
            if(ahead >= 0f && ahead < distance) {
                distance = ahead;
                closest = entry.getKey();
            }
        }

        return closest;
    }

    /**
     * A key that is not present gives NaN, never null.
     */
    public float positionOf(Object anchor) {
        Float position = get(anchor);
        return position == null ? Float.NaN : position;
    }
}
