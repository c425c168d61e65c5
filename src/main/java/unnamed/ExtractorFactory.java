/*
 * Builds an array of StreamExtractor instances for a Uri and a header map.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    StreamExtractor[] createExtractors(Uri uri, Map headers);
}
