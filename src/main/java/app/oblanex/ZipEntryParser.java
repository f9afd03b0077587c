/*
 * Parses ZIP local file headers from input that arrives in chunks of any size. parseHeader copies
 * bytes into an internal buffer until the fixed 30-byte part is in, decodes it once, then copies
 * on to the end of the name and extra field. Once a header is complete, buildEntry snapshots the
 * bytes and resets. State carries across calls, so chunks must come in stream order.
 */
package app.oblanex;

import java.util.Arrays;

public final class ZipEntryParser {
    public byte[] buffer;
    public int bufferPos;
    public long compressedSize;
    public int compressionMethod;
    public boolean invalidHeader;
    public int nameLength;
    public String entryName;

    public long signature;
    public int headerEnd;

    public ZipEntryParser() {
        this.buffer = new byte[4096];
        reset();
    }

    /**
     * Returns the bytes taken from the caller, 0 if already filled to size, or -1 when still
     * short, which means all bufLen bytes were taken. For example, bufferPos 10, size 30 and
     * bufLen 50 copy 20 bytes and return 20.
     */
    public final int fill(int size, byte[] buffer, int bufPos, int bufLen) {
        if (this.bufferPos < size) {
            int toRead = Math.min(bufLen, size - this.bufferPos);
            System.arraycopy(buffer, bufPos, this.buffer, this.bufferPos, toRead);
            this.bufferPos += toRead;
            return this.bufferPos < size ? -1 : toRead;
        } else {
            return 0;
        }
    }

    public final int parseHeader(byte[] buffer, int bufPos, int bufLen) {
        int numRead = fill(30, buffer, bufPos, bufLen);
        if (numRead == -1) {
            return -1;
        }
        int readUnsignedInt;
        if (signature == -1L) {
            signature = GeneralHelpers.readUnsignedInt(this.buffer, 0);
            // 67324752 is the local file header signature
            if (signature != 67324752) {
                // A bad signature leaves headerEnd at 30, so only the fixed part is consumed and
                // no name is read.
                invalidHeader = true;
            } else {
                invalidHeader = false;
                compressedSize = GeneralHelpers.readUnsignedInt(this.buffer, 18);
                compressionMethod = GeneralHelpers.readUnsignedShort(this.buffer, 8);
                nameLength = GeneralHelpers.readUnsignedShort(this.buffer, 26);

                int extraLength = GeneralHelpers.readUnsignedShort(this.buffer, 28);
                headerEnd = 30 + nameLength + extraLength;

                // Doubles the buffer until the header fits: headerEnd 5000 grows it from 4096 to
                // 8192.
                if (this.buffer.length < headerEnd) {
                    readUnsignedInt = this.buffer.length;
                    do {
                        readUnsignedInt += readUnsignedInt;
                    } while (readUnsignedInt < headerEnd);

                    this.buffer = Arrays.copyOf(this.buffer, readUnsignedInt);
                }
            }
        }
        readUnsignedInt = fill(headerEnd, buffer, bufPos + numRead, bufLen - numRead);
        if (readUnsignedInt == -1) {
            return -1;
        }

        numRead += readUnsignedInt;

        if (!invalidHeader &&
                entryName == null) {
            entryName = new String(this.buffer, 30, nameLength);
        }
        return numRead;
    }

    public final ZipEntryHeader buildEntry() {
        // An incomplete entry is flagged and returned without a reset, so later chunks keep
        // filling the same header.
        if (bufferPos < headerEnd) {
            return new ZipEntryHeader(
                    entryName,
                    compressedSize,
                    compressionMethod,
                    true,
                    invalidHeader,
                    Arrays.copyOf(buffer, bufferPos));
        }

        ZipEntryHeader zipEntry = new ZipEntryHeader(
                entryName,
                compressedSize,
                compressionMethod,
                false,
                invalidHeader,
                Arrays.copyOf(buffer, headerEnd));

        reset();

        return zipEntry;
    }

    public final void reset() {
        bufferPos = 0;
        signature = -1;
        nameLength = -1;
        headerEnd = 30;
        compressedSize = -1;
        compressionMethod = -1;
        entryName = null;
        invalidHeader = false;
    }
}
