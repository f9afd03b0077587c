/*
 * Mutable record of extraction progress for one file: status, path, offset within the file, bytes
 * still to write and the previous chunk index. Equality, hashing and toString cover all five
 * fields, and filePath may be null.
 */
package app.oblanex;

public final class SliceCheckpoint {

  /**
   * All fields are public and mutable, and hashCode reads every one of them. Changing a field
   * while the object sits in a hash-based collection makes later lookups miss it.
   */
  public int fileExtractionStatus;
  public String filePath;
  public long fileOffset;
  public long remainingBytes;
  public int previousChunk;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      // Fast path for identity
      return true;
    }
    if (!(obj instanceof SliceCheckpoint)) {
      return false;
    }
    SliceCheckpoint other = (SliceCheckpoint) obj;
    if (this.fileExtractionStatus != other.fileExtractionStatus) return false;
    // Two null paths count as equal, and a null path never equals a non-null one.
    if (this.filePath == null ? other.filePath != null : !this.filePath.equals(other.filePath)) {
      return false;
    }
    return this.fileOffset == other.fileOffset
        && this.remainingBytes == other.remainingBytes
        && this.previousChunk == other.previousChunk;
  }

  @Override
  public final int hashCode() {
    final int prime = 1000003;
    // Fields are mixed in by xor and multiplying by 1000003, with a null path contributing 0. Each
    // long is folded to an int by xoring its high and low halves.
    int result = (this.fileExtractionStatus ^ 0xf4243) * prime;
    int pathHash = this.filePath == null ? 0 : this.filePath.hashCode();
    return (((result ^ pathHash) * prime
                ^ (int) (this.fileOffset ^ (this.fileOffset >>> 32))) * prime
            ^ (int) (this.remainingBytes ^ (this.remainingBytes >>> 32))) * prime
        ^ this.previousChunk;
  }

  @Override
  public final String toString() {
    return "SliceCheckpoint{"
        + "fileExtractionStatus="
        + fileExtractionStatus
        + ", filePath="
        + filePath
        + ", fileOffset="
        + fileOffset
        + ", remainingBytes="
        + remainingBytes
        + ", previousChunk="
        + previousChunk
        + "}";
  }

  public SliceCheckpoint() {}

  public SliceCheckpoint(
      int fileExtractionStatus,
      String filePath,
      long fileOffset,
      long remainingBytes,
      int previousChunk) {
    // The no-arg constructor does nothing, so every field is then set from the arguments.
    this();
    this.fileExtractionStatus = fileExtractionStatus;
    this.filePath = filePath;
    this.fileOffset = fileOffset;
    this.remainingBytes = remainingBytes;
    this.previousChunk = previousChunk;
  }
}
