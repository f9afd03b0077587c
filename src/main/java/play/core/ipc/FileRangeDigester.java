/*
 * Feeds one byte range of a file channel into several message digests at once, with positions
 * relative to the range's offset.
 */
package play.core.ipc;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class FileRangeDigester implements DigestUpdatable {
    public final long length;

    public final FileChannel channel;
    public final long offset;

    public FileRangeDigester(FileChannel channel, long offset, long length) {
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long getLength() {
        return length;
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long sourcePosition, int length) throws IOException {
        // The length parameter shadows the field; the mapped window starts at
        // offset+sourcePosition and spans that many bytes.
        MappedByteBuffer mappedBuffer = channel.map(FileChannel.MapMode.READ_ONLY, offset + sourcePosition, length);
        mappedBuffer.load();
        for (MessageDigest digest : digests) {
            // digest.update consumes the buffer, so rewinding before each digest gives every
            // digest the same bytes.
            mappedBuffer.position(0);
            digest.update(mappedBuffer);
        }
    }
}
