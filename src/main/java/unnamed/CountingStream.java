package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Passes bytes on and counts them.
public final class CountingStream extends FilterOutputStream {
    public long bytesWritten;

    public CountingStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        this.out.write(b);
        // The byte is counted only after the inner write returns, so a write that throws adds
        // nothing.
        ++this.bytesWritten;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        this.bytesWritten += len;
    }
}
