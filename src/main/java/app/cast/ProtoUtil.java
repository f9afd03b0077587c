/*
 * Static protobuf helpers: a UTF-8 charset and an empty byte array, a long-to-int hash, and a
 * merge of one message into a builder made from another.
 */
package app.cast;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoUtil {
  public static final Charset UTF_8;
  public static final byte[] EMPTY_BYTES;

  static {
    Charset.forName("US-ASCII");
    UTF_8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
  }

  public static int hashLong(long j) {
    // The high 32 bits are XOR-folded into the low 32. For example, j = 0x1_00000002 gives
    // 0x1_00000002 ^ 1 = 0x1_00000003, which truncates to 3.
    return (int) (j ^ (j >>> 32));
  }

  /** Merges {@code other} into a builder made from {@code builderList} and returns the built result. */
  public static Object mergeFrom2(Object builderList, Object other) {
    AbstractMessageBuilder copy = ((MessageOrBuilder) builderList).getOptions();
    MessageOrBuilder message = (MessageOrBuilder) other;
    Objects.requireNonNull(copy);
    GeneratedBuilder builder = (GeneratedBuilder) copy;
    // Only an instance of the builder's default-instance class is accepted, and any other type
    // throws before anything is merged.
    if (!builder.defaultInstance.getClass().isInstance(message)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    builder.mergeFrom((GeneratedMessageLite) message);
    // The result comes from buildPartial rather than a full build.
    return builder.buildPartial();
  }
}
