/*
 * Drives extractor selection on a holder whose factory may be called only once. Candidates are
 * sniffed in order, and the first to accept is init with the sink and kept. Later candidates are
 * never sniffed, and repeat calls reuse the kept one. A lone candidate is taken unsniffed. When
 * none accepts, the exception names every candidate and gathers the refusal reasons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtractorSelectionTest {
    /**
     * Records that it was sniffed, moves the peek offset to 8 and accepts only when its flag is
     * set.
     */
    static class Refusing implements StreamExtractor {
        boolean accepts;
        boolean sniffed;
        ExtractorSink sink;

        public boolean sniff(StreamInput input) throws IOException {
            sniffed = true;
            input.peekPosition = 8;
            return accepts;
        }

        public List sniffFailures() {
            return Collections.singletonList(getClass().getSimpleName() + " failure");
        }

        public void init(ExtractorSink sink) {
            this.sink = sink;
        }
    }

    static class Accepting extends Refusing {
        Accepting() {
            accepts = true;
        }
    }

    /**
     * Its EOFException counts as a refusal, but its reasons are not gathered: the expected list
     * holds only the two Refusing entries.
     */
    static class Ending extends Refusing {
        public boolean sniff(StreamInput input) throws IOException {
            throw new EOFException();
        }
    }

    Uri uri = Uri.parse("https://example.com/stream");
    ExtractorSink sink = new ExtractorSink() {};

    ObjectHolder selector(StreamExtractor... extractors) {
        int[] calls = new int[1];
        return new ObjectHolder(0, (ExtractorFactory)(uri, headers) -> {
            // A second factory request fails here, so later selections on the same holder must
            // reuse the kept extractor.
            assertEquals(1, ++calls[0]);
            return extractors;
        });
    }

    @Test
    public void theFirstExtractorThatAcceptsIsInitAndKept() throws IOException {
        Refusing refusing = new Refusing();
        Accepting accepting = new Accepting();
        Accepting later = new Accepting();
        ObjectHolder selector = selector(new Ending(), refusing, accepting, later);
        // Reads -1 before any selection.
        assertEquals(-1, selector.getLastPosition());
        selector.selectExtractor(null, uri, Collections.emptyMap(), 10, 100, sink);
        // The second call only records position 20; later stays unsniffed.
        selector.selectExtractor(null, uri, Collections.emptyMap(), 20, 100, sink);

        assertSame(accepting, selector.secondary);
        assertSame(sink, accepting.sink);
        assertTrue(refusing.sniffed);
        assertFalse(later.sniffed);
        assertEquals(20, selector.getLastPosition());
        // Refusing moved the peek offset to 8, yet selection leaves it at 0.
        assertEquals(0, ((StreamInput)selector.tertiary).peekPosition);
    }

    @Test
    public void aSingleExtractorIsTakenWithoutSniffing() throws IOException {
        Refusing only = new Refusing();
        selector(only).selectExtractor(null, uri, Collections.emptyMap(), 0, 100, sink);
        // With one candidate there is no choice to make, so it is init without a sniff even though
        // it would refuse.
        assertFalse(only.sniffed);
        assertSame(sink, only.sink);
    }

    @Test
    public void noAcceptingExtractorFailsWithEveryFailure() throws IOException {
        try {
            selector(new Refusing(), new Ending(), new Refusing()).selectExtractor(null, uri, Collections.emptyMap(), 0, 100, sink);
            throw new AssertionError("no failure");
        }
        catch(FormatNotFoundException e) {
            // Simple names appear in the order tried, repeats included.
            assertEquals("None of the available extractors (Refusing, Ending, Refusing) could read the stream.", e.getMessage());
            assertEquals(Arrays.asList("Refusing failure", "Refusing failure"), e.failures);
        }
    }
}
