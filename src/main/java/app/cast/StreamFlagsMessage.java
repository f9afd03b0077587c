/*
 * Protobuf-lite message holding a list of StreamFlag entries, an int and two booleans.
 * GeneratedMessageLite queries it through dynamicMethod for its schema, new instances, a
 * MessageArgs builder and a default instance registered once at class load.
 */
package app.cast;

public final class StreamFlagsMessage extends GeneratedMessageLite<StreamFlagsMessage, MessageArgs> implements
    ProtoOrBuilder {
  /**
   * Starts as the shared empty list, the same instance every new message gets.
   */
  private ProtobufList<StreamFlag> items = (ProtobufList<StreamFlag>) (ProtobufList) ProtoArrayList.emptyList;
  private int flags;
  private boolean isEnabled;
  private boolean isLive;

  /**
   * Ordinal is i minus 1. So i = 1 gives byte 1, i = 3 the schema info with StreamFlag as list
   * element class, i = 4 a new message, i = 5 a new MessageArgs(3) and i = 6 the default instance,
   * while i = 2 returns null.
   */
  @Override
  public final Object dynamicMethod(int i, Object obj) {
    int ordinal = i - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      Object[] objArr = {"", "", StreamFlag.class, "", ""} ;
      StreamFlagsMessage messageA = DEFAULT_INSTANCE;
      return new RawMessageInfo(messageA,
          "", objArr);
    }
    if (ordinal == 3) {
      return new StreamFlagsMessage();
    }
    if (ordinal == 4) {
      return new MessageArgs(3);
    }
    if (ordinal != 5) {
      return null;
    }
    return DEFAULT_INSTANCE;
  }

  private static final StreamFlagsMessage DEFAULT_INSTANCE = new StreamFlagsMessage();

  public static StreamFlagsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(StreamFlagsMessage.class, DEFAULT_INSTANCE);
  }
}
