/*
 * Closeable byte source of known length that opens an InputStream over a given offset and length.
 */
package play.core.ipc;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class SeekableSource implements Closeable {

    abstract public long getLength();

    abstract public InputStream openStream(long readOffset, long readLength) throws IOException;
}
