package play.core.ipc;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * A byte range that can feed message digests piece by piece.
 */
public interface DigestUpdatable {
    long getLength();

    /**
     * Feeds length bytes, starting at sourcePosition within the range, to each digest.
     */
    void updateDigests(MessageDigest[] digests, long sourcePosition, int length) throws IOException;
}
