package app.oblanex;

/**
 * One zip local file header as ZipEntryParser read it; incomplete while more bytes are needed.
 */
public final class ZipEntryHeader {

    public final String name;

    public final long compressedSize;

    public final int method;

    public final boolean incomplete;

    public final boolean invalidHeader;

    public final byte[] headerBytes;

    public ZipEntryHeader(String name, long compressedSize, int method, boolean incomplete, boolean invalidHeader, byte[] headerBytes) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.method = method;
        this.incomplete = incomplete;
        this.invalidHeader = invalidHeader;
        this.headerBytes = headerBytes;
    }
}
