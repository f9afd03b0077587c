/*
 * Exposes a sub-range of another SeekableSource and clamps every bound into 0 to the source's
 * length. For example, source length 100, start 90 and length 20 give start 90, end 100 and length
 * 10.
 */
package play.core.ipc;

import java.io.IOException;
import java.io.InputStream;

public final class SliceSource extends SeekableSource {
    public final long end;
    public final SeekableSource source;
    public final long start;

    public SliceSource(SeekableSource seekableSource, long start, long length) {
        this.source = seekableSource;
        this.start = clampOffset(start);
        this.end = clampOffset(this.start + length);
    }

    @Override
    public final long getLength() {
        return this.end - this.start;
    }

    @Override
    public final void close() { }

    @Override
    public final InputStream openStream(long readOffset, long readLength) throws IOException {
        // With start 90 and end 100, readOffset 5 and readLength 10 give sliceStart 95 and
        // sliceEnd min(105 clamped to 100, 100) = 100, so 5 bytes are opened.
        long sliceStart = Math.min(clampOffset(this.start + readOffset), this.end);
        long sliceEnd = Math.min(clampOffset(readLength + sliceStart), this.end);
        return this.source.openStream(sliceStart, sliceEnd - sliceStart);
    }

    public final long clampOffset(long offset) {
        if (offset < 0L) {
            return 0L;
        }
        return offset > this.source.getLength() ? this.source.getLength() : offset;
    }
}
