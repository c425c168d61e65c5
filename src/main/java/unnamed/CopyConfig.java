package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CopyConfig {
    public Copier copier = new Copier();

    public static final class Copier {
        public long copy(InputStream input, OutputStream output) throws IOException {
            // transferTo reads until the input ends, returns the number of bytes moved and closes
            // neither stream.
            return input.transferTo(output);
        }
    }
}
