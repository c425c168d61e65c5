/*
 * Stream format type exposing one shared NOT_SET instance.
 */
package unnamed;

public final class StreamFormat {
    public static final StreamFormat NOT_SET = new StreamFormat();
}
