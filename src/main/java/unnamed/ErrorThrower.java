/*
 * Declares one void method that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ErrorThrower {
    void maybeThrowError() throws IOException;
}
