/*
 * An IOException that also carries a FixedArrayList of failures for the code that catches it.
 */
package unnamed;

import java.io.IOException;

public final class FormatNotFoundException extends IOException {
    public FixedArrayList failures;

    public FormatNotFoundException(String message, FixedArrayList failures) {
        super(message);
        this.failures = failures;
    }
}
