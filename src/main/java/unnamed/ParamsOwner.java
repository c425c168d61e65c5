/*
 * Owns a nested params object that holds track groups, a selection state, a duration and an error
 * handler.
 */
package unnamed;

public final class ParamsOwner {
    public Params params = new Params();

    public static final class Params {
        public TrackGroupSet trackGroups;
        public SelectionState selection;
        public long durationUs;
        public ErrorHandler errorHandler;
    }
}
