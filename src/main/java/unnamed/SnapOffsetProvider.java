/*
 * Contract choosing a snap offset, and a target, from a fling velocity.
 */
package unnamed;

public interface SnapOffsetProvider {
    float getSnapOffset(float velocity, float proposedOffset);

    float computeTarget(float velocity);
}
