/*
 * Empty final class that carries no state at all.
 */
package unnamed;

public final class SelectionState {
}
