/*
 * Read state over a DataReader: reader, start position, length and a peek offset that sniffing
 * moves and selection resets to zero.
 */
package unnamed;

public final class StreamInput {
    public DataReader reader;
    public long position;
    public long length;
    // How far past position a sniff has peeked.
    public long peekPosition;

    public StreamInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }
}
