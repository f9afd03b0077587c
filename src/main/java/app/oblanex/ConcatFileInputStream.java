/*
 * Reads a sequence of files as one stream, reading each to its end before the next. Only one
 * FileInputStream is open at a time: openNext closes it before opening the next one. A null
 * current after the last file means end of stream for both read methods.
 */
package app.oblanex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatFileInputStream extends InputStream {
    public FileInputStream current;

    public final Enumeration<File> files;

    public ConcatFileInputStream(Enumeration<File> files) throws IOException {
        this.files = files;
        // A missing first file fails the constructor; an empty enumeration gives a stream that
        // returns -1 at once.
        openNext();
    }

    public final void openNext() throws IOException {
        if (current != null) {
            current.close();
        }
        current = files.hasMoreElements() ? new FileInputStream(files.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (current != null) {
            current.close();
            current = null;
        }
    }

    @Override
    public final int read() throws IOException {
        while (current != null) {
            int value = current.read();
            if (value != -1) {
                return value;
            }
            openNext();
        }
        return -1;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        if (current == null) {
            return -1;
        }
        Objects.requireNonNull(bytes);
        if (offset < 0 || length < 0 || length > bytes.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }

        // Each call returns bytes from a single file only, and exhausted files are skipped.
        do {
            int count = current.read(bytes, offset, length);
            if (count > 0) {
                return count;
            }
            openNext();
        } while (current != null);
        return -1;
    }
}
