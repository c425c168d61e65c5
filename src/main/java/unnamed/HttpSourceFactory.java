/*
 * Holds one int, kind, set at construction, and nothing else.
 */
package unnamed;

public final class HttpSourceFactory {
    public int kind;

    public HttpSourceFactory(int kind) {
        this.kind = kind;
    }
}
