/*
 * Wraps a stream so that at most a given number of bytes can be read through it. Once the
 * remaining count reaches zero, both read methods return -1 without touching the source.
 */
package app.oblanex;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream source;

    public long remainingBytes;

    public LimitedInputStream(InputStream source, long limit) {
        this.source = source;
        this.remainingBytes = limit;
    }

    @Override public final void close() throws IOException {
        super.close();
        source.close();
        // Zeroing the count makes later reads return -1 instead of reaching the closed source.
        remainingBytes = 0;
    }

    @Override public final int read() throws IOException {
        if (remainingBytes <= 0) {
            return -1;
        }
        // The count drops before the read, so an end of stream from the source still uses up one
        // byte of the limit.
        remainingBytes -= 1;
        return source.read();
    }

    @Override public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (remainingBytes <= 0) {
            return -1;
        }
        // Caps the request at what remains, for example length 8192 with 100 left reads at most
        // 100. The cast is safe because the minimum never exceeds length.
        int limited = (int) Math.min(length, remainingBytes);
        int bytesRead = source.read(buffer, offset, limited);
        if (bytesRead != -1) {
            remainingBytes -= bytesRead;
        }
        return bytesRead;
    }
}
