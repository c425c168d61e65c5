/*
 * Holds one int, kind, which is stored at construction.
 */
package unnamed;

public final class RetryPolicy {
    public int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }
}
