/*
 * Memberless final class; its instances hold nothing and expose nothing.
 */
package unnamed;

public final class ClockSource {
}
