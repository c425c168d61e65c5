/*
 * Pairs a stream source with a copy configuration that each job creates for itself.
 */
package unnamed;

public final class CopyJob {
    public StreamSource source;
    public CopyConfig config = new CopyConfig();
}
