/*
 * Track group set type that declares no fields or methods.
 */
package unnamed;

public final class TrackGroupSet {
}
