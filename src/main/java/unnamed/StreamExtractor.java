/*
 * Selection sniffs each extractor in turn and calls init, passing the sink, only on the one it
 * keeps.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * sniff may only peek at the input; sniffFailures tells why the last sniff refused it.
 */
public interface StreamExtractor {
    boolean sniff(StreamInput input) throws IOException;

    List sniffFailures();

    void init(ExtractorSink sink);
}
